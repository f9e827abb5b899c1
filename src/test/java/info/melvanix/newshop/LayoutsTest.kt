/*
 * Checks that every generated view binding can inflate its layout under both app themes, so a
 * layout whose views or theme attributes fail to resolve fails here. It lists the compiled binding
 * classes in the build output, loads each by name and calls its static inflate(LayoutInflater)
 * through reflection.
 */
package info.melvanix.newshop

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout inflates through its binding class (which finds each view by id and class). */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // The path is relative to the working directory. If the folder is missing, list() gives
        // null and the !! fails the test.
        val bindings = File("target/classes/info/melvanix/newshop/databinding").list()!!
            .filter { it.endsWith("Binding.class") && it != "ActivityMainBinding.class" } // MainActivity inflates that one
        // Pins the count, so adding or dropping a layout fails the test until this number is
        // updated.
        assertEquals(32, bindings.size)
        for (theme in listOf(R.style.Theme_MelvanixNewShop, R.style.Theme_MelvanixNewShop_RED)) {
            val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme))
            for (name in bindings) {
                val type = Class.forName("info.melvanix.newshop.databinding." + name.removeSuffix(".class"))
                // invoke gets null because inflate is static. The cast fails if the result is not
                // a ViewBinding.
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            }
        }
    }
}
