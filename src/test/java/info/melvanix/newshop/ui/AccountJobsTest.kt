/*
 * Drives the login, register and profile screens of the launched app against the stub server. Each
 * test checks what ends up on the device, on the server and on the back stack. Helpers read the
 * current destination, the stored user info and the callbacks registered on the shadow
 * ConnectivityManager. Tests compare those callbacks with the network checker of the screen that
 * is showing, to see it registered while the screen is shown and released once it is gone. Two
 * more tests cover a token the server does not know, which clears the login flag, and a login
 * pressed offline, which must never be sent later.
 */
package info.melvanix.newshop.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import info.melvanix.newshop.AppTest
import info.melvanix.newshop.R
import info.melvanix.newshop.ui.feature.login.LoginFragment
import info.melvanix.newshop.utils.BaseFragment
import info.melvanix.newshop.utils.getAccessToken
import info.melvanix.newshop.utils.getUserInfo
import info.melvanix.newshop.utils.saveAccessToken
import info.melvanix.newshop.utils.saveLoginState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reza.myapprecipe.utils.NetworkChecker
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Jobs J2 log in, J3 register, J14 profile, and the rules they rest on (issue 7). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AccountJobsTest : AppTest() {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The refusal the stub server returns for a wrong password, matched against the shown texts.
     */
    private val badLogin = "نام کاربری یا رمز عبور اشتباه است"

    /**
     * Blocks for the first value the stored-user flow emits, which is its current value.
     */
    private fun stored() = runBlocking { getUserInfo(context).first() }
    /**
     * A null current destination gives false.
     */
    private fun at(destination: Int) = nav().currentDestination?.id == destination
    private fun field(id: Int) = activity.findViewById<EditText>(id)!!
    private fun back() = activity.onBackPressedDispatcher.onBackPressed()
    /**
     * The tests check a screen's NetworkChecker for membership in this list.
     */
    private fun callbacks() = shadowOf(context.getSystemService(ConnectivityManager::class.java)!!).networkCallbacks

    /** The network checker of the screen showing now. */
    private fun checker(): NetworkChecker =
        when (val f = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
            .childFragmentManager.primaryNavigationFragment) {
            is LoginFragment -> f.networkChecker
            else -> (f as BaseFragment).networkChecker
        }

    /**
     * Setting selectedItemId behaves like tapping the tab, which navigates to that destination.
     */
    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!.selectedItemId = id
    }

    /** Opens the profile tab as a guest, which sends the user to login. */
    private fun toLoginAsGuest() {
        tab(R.id.profileFragment)
        waitUntil("login for a logged-out user") { at(R.id.loginFragment) }
    }

    /**
     * Only presses the button; the answer arrives later, so callers follow with waitUntil.
     */
    private fun logIn(user: String, password: String) {
        type(R.id.edit_user_name, user)
        type(R.id.edit_user_password, password)
        click(R.id.btn_login)
    }

    @Test
    fun logsInStoresTheSessionAndGoesHome() {
        launch()
        toLoginAsGuest()
        logIn("demo", "")
        waitUntil("empty password refused") { shows(activity.getString(R.string.empty_field)) }
        // Material queues a snackbar behind a showing one by a weak reference alone, so a queued
        // message may be collected unshown: each refusal is let time out before the next press.
        waitUntil("the refusal has gone") { !shows(activity.getString(R.string.empty_field)) }
        logIn("demo", "demo9999")
        waitUntil("wrong password refused") { shows(badLogin) }
        assertTrue(at(R.id.loginFragment))
        // A refused login leaves the stored login flag false.
        assertFalse(loggedIn())
        // The screen's network callback is registered while it shows, and released once it is gone.
        val loginChecker = checker()
        // Taken while login is still the primary fragment, so the same object can be checked for
        // release after leaving.
        assertTrue(loginChecker in callbacks())

        logIn("demo", "demo1234")
        // Home, opened on the result, already reads the new login: it shows the customer's prices.
        waitUntil("home with prices") {
            at(R.id.mainFragment) && activity.findViewById<View>(R.id.tvNewPrice)?.isShown == true
        }
        assertTrue(loggedIn())
        // A successful login stores a non-blank access token.
        assertTrue(runBlocking { getAccessToken(context).first() }.isNotBlank())
        with(stored()) {
            // These values come from the stub server's record for the demo customer.
            assertEquals(101, customerID)
            assertEquals(2, groupCustomerID)
            assertEquals("مشتری نمونه", userName)
        }
        // Waited for, since the callback is released only when the login fragment goes away, which
        // happens as the looper runs.
        waitUntil("login's network callback released") { loginChecker !in callbacks() }
        // Login and the profile page have left the back stack: back from home leaves the app.
        back()
        // isFinishing shows the back press left the activity instead of returning to another
        // screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun registersACustomerWhoCanThenLogIn() {
        launch()
        toLoginAsGuest()
        click(R.id.tv_title_register)
        waitUntil("register form") { at(R.id.registerFragment) }
        // No error shows before the first press.
        assertNull(field(R.id.edit_first_name).error)

        type(R.id.edit_first_name, "سارا")
        type(R.id.edt_last_name, "کریمی")
        type(R.id.edt_user_name, "demo")
        type(R.id.edt_password, "sara99")
        type(R.id.edt_repeat_password, "sara99")
        type(R.id.edt_address, "شیراز، خیابان زند")
        click(R.id.btn_register)
        // The empty mobile is caught at once on the press, so no wait is needed before asserting.
        assertEquals("همراه الزامی است", field(R.id.edt_mobile).error)
        type(R.id.edt_mobile, "09351112233")
        click(R.id.btn_register)
        waitUntil("taken user name refused") { shows("این نام کاربری قبلا ثبت شده است") }
        // Only the seeded customer remains, so the refused registration added nothing on the
        // server.
        assertEquals(1, server.customers().size)
        val registerChecker = checker()
        assertTrue(registerChecker in callbacks())
        waitUntil("the refusal has gone") { !shows("این نام کاربری قبلا ثبت شده است") }

        // Only the user name changes; the rest of the form keeps its values for the second press.
        type(R.id.edt_user_name, "sara")
        click(R.id.btn_register)
        waitUntil("home after registering") { at(R.id.mainFragment) && shows("ثبت نام با موفقيت انجام شد") }
        val sara = server.customers().single { it.userName == "sara" }
        assertEquals("سارا کریمی", sara.name)
        assertEquals("sara99", sara.password)
        // Registering alone does not log the user in.
        assertFalse(loggedIn())
        waitUntil("register's network callback released") { registerChecker !in callbacks() }

        toLoginAsGuest()
        logIn("sara", "sara99")
        waitUntil("home as the new customer") { at(R.id.mainFragment) && loggedIn() }
        with(stored()) {
            // After login, the stored info comes from the server record that registration created,
            // including the phone and address sent then.
            assertEquals(sara.customerID, customerID)
            assertEquals("09351112233", phoneNumber)
            assertEquals("شیراز، خیابان زند", address)
        }
    }

    @Test
    fun profileShowsKeepsEditsOpensAccountAndLogsOut() {
        launch()
        loginAsDemo()
        tab(R.id.profileFragment)
        waitUntil("stored name") { shows("مشتری نمونه") }

        click(R.id.tv_user_name)
        // The form is filled from the stored name "مشتری نمونه", with its first word in the
        // first-name field.
        assertEquals("مشتری", field(R.id.edit_first_name).text.toString())
        assertEquals("09121234567", field(R.id.edt_mobile).text.toString())
        type(R.id.edit_first_name, "علی")
        type(R.id.edt_last_name, "رضایی")
        // A mobile of only a space is refused the same as an empty one.
        type(R.id.edt_mobile, " ")
        type(R.id.edt_address, "اصفهان، خیابان چهارباغ")
        click(R.id.btn_save_change)
        assertEquals("همراه الزامی است", field(R.id.edt_mobile).error)
        type(R.id.edt_mobile, "09131234567")
        click(R.id.btn_save_change)
        // The stored name is the first and last name joined by a space.
        waitUntil("saved on the device") { shows("اطلاعات حساب ذخیره شد") && stored().userName == "علی رضایی" }
        with(stored()) {
            assertEquals("09131234567", phoneNumber)
            assertEquals("اصفهان، خیابان چهارباغ", address)
            assertEquals(101, customerID)
        }
        // Switching tabs away and back shows the page again, and it still reads the edited name.
        tab(R.id.mainFragment)
        tab(R.id.profileFragment)
        waitUntil("edited name kept") { at(R.id.profileFragment) && shows("علی رضایی") }

        click(R.id.tv_customer_operation)
        waitUntil("account operations") { at(R.id.customerOperationFragment) }
        back()
        waitUntil("back to profile") { at(R.id.profileFragment) }

        // Logging out clears the login flag and opens login.
        click(R.id.tv_exit)
        waitUntil("login after log out") { at(R.id.loginFragment) }
        assertFalse(loggedIn())
        // Back from login goes home, not to the profile page that would send the user on again.
        back()
        waitUntil("home") { at(R.id.mainFragment) }
    }

    @Test
    fun a401ClearsTheFlagAndProfileThenSendsToLogin() {
        // Logged in on the device with a token the server does not know.
        runBlocking {
            // A token the stub server does not accept, so home's first request gets a 401.
            saveAccessToken(context, "expired")
            saveLoginState(context, true)
        }
        launch()
        // The 401 both shows the refusal and clears the stored login flag.
        waitUntil("home's 401") { shows("شما مجاز نیستید") && !loggedIn() }
        // With the flag cleared, the profile tab now treats the user as a guest and sends them to
        // login.
        toLoginAsGuest()
    }

    @Test
    fun aLoginPressedOfflineIsNotSentWhenTheNetworkReturns() {
        // The app's HTTP log tells which logins went out.
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val httpLog = object : Handler() {
            override fun publish(record: LogRecord) {
                val line = record.message ?: return
                // Keeps only outgoing GET lines for ValidateCustomer, which are the login
                // requests.
                if (line.startsWith("--> GET") && "ValidateCustomer" in line) sent += line
            }
            override fun flush() {}
            override fun close() {}
        }
        val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient") // held, so it is not collected
        okHttpLogger.addHandler(httpLog)
        try {
            launch()
            toLoginAsGuest()
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            val network = connectivity.activeNetwork!!
            // With the default network inactive, the app's connection check fails on the next
            // press.
            shadowOf(connectivity).setDefaultNetworkActive(false)
            logIn("demo", "demo9999")
            waitUntil("no connection") { shows(activity.getString(R.string.checkConnection)) }

            shadowOf(connectivity).setDefaultNetworkActive(true)
            // Calls onAvailable as the system would when the network returns. toList copies the
            // list first, so a callback that changes the registrations does not disturb the loop.
            shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(network) }
            logIn("demo", "demo1234")
            waitUntil("home") { at(R.id.mainFragment) }
            // Exactly one login went out, the online one: the wrong password pressed offline was
            // not replayed when the network came back.
            assertEquals(1, sent.size)
            assertTrue(sent.single().contains("PassWord=demo1234"))
        } finally {
            // Removed so later tests in the same process do not feed this list.
            okHttpLogger.removeHandler(httpLog)
        }
    }
}
