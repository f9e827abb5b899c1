package info.melvanix.newshop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import info.melvanix.newshop.stubserver.ShopServer
import info.melvanix.newshop.stubserver.ShopServer.CartLine
import androidx.navigation.findNavController
import info.melvanix.newshop.ui.feature.main.MainActivity
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.loadLoginState
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the job tests: a fresh stub shop server on a free localhost port for each test, the app
 * pointed at it through the newshop.baseUrl setting, and MainActivity launched from the manifest.
 */
abstract class AppTest {
    lateinit var server: ShopServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        System.setProperty("newshop.baseUrl", server.baseUrl())
        // DataStore keeps one instance per process, so the login flag of an earlier test is reset.
        runBlocking { saveLoginState(RuntimeEnvironment.getApplication(), false) }
    }

    @After
    fun stopServer() {
        if (::controller.isInitialized) {
            // Material's SnackbarManager outlives the test: a snackbar still showing would hold
            // back the next test's snackbars, so it is let time out first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            controller.pause().stop().destroy()
        }
        server.stop()
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        return activity
    }

    /**
     * Runs the main looper while background calls to the server finish, until cond holds. The
     * looper's clock moves on as it waits, so delayed work (polling, debounces) runs too.
     */
    fun waitUntil(what: String, timeoutMs: Long = 30000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (runCatching(cond).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; screen: ${texts()}")
            Thread.sleep(20)
        }
    }

    /** The texts of every shown TextView, in layout order. */
    fun texts(root: View = activity.window.decorView): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    fun nav() = activity.findNavController(R.id.navHost)

    fun click(id: Int) = activity.findViewById<View>(id)!!.performClick()

    fun type(id: Int, text: String) = activity.findViewById<TextView>(id)!!.setText(text)

    fun loggedIn() = runBlocking { loadLoginState(RuntimeEnvironment.getApplication()).first() }

    /** Sets lines of the demo customer's server cart, as another device of theirs would. */
    fun serverCart(vararg lines: CartLine) {
        val token = runBlocking { getAccessToken(RuntimeEnvironment.getApplication()).first() }
        for (l in lines) {
            val url = server.baseUrl() + "Good/AddOrderDetails?CustomerName=x&CustomerID=101" +
                "&TedVah=${l.tedVah}&TedJoz=${l.tedJoz}&Shka=${l.shka}&JozPrice=0"
            OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", "Bearer $token")
                .post("".toRequestBody()).build()).execute().close()
        }
    }

    /** Logs in as the seed's demo customer through the login screen, then waits for home. */
    fun loginAsDemo() {
        nav().navigate(R.id.action_global_loginFragment)
        waitUntil("login screen") { activity.findViewById<View>(R.id.btn_login) != null }
        type(R.id.edit_user_name, "demo")
        type(R.id.edit_user_password, "demo1234")
        click(R.id.btn_login)
        waitUntil("home after login") { nav().currentDestination?.id == R.id.mainFragment }
    }
}
