package info.melvanix.newshop

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: runs the stub shop server and launches the app under Robolectric,
 * its host here, waits for the home screen to load, prints its texts and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class StartApp : AppTest() {
    @Test
    fun start() {
        println("Shop server: ${server.baseUrl()}")
        launch()
        val lists = listOf(R.id.rec_banner, R.id.rec_card, R.id.rec_product_category, R.id.rec_group)
        waitUntil("home screen") {
            lists.all { activity.findViewById<RecyclerView>(it)!!.childCount > 0 }
        }
        println("Home screen texts:")
        texts().forEach { println("  $it") }
        val root = activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        FileOutputStream("target/home.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/home.png")
    }
}
