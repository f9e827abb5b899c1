/*
 * Robolectric tests of the app's start. The first test launches the main activity and walks
 * through the home screen, the bottom tabs and the cart badge. The second checks that a saved
 * theme is applied on launch. Both use helpers inherited from AppTest (launch, nav, waitUntil,
 * loginAsDemo, serverCart), and each asynchronous effect is awaited with waitUntil before it is
 * asserted. The theme test restores the red theme in a finally block, so the red default that the
 * first test asserts is saved again even if its assertion fails.
 */
package info.melvanix.newshop.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import info.melvanix.newshop.AppTest
import info.melvanix.newshop.R
import info.melvanix.newshop.stubserver.ShopServer.CartLine
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.utils.Constants
import info.melvanix.newshop.utils.MyApp
import info.melvanix.newshop.utils.saveTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartJobTest : AppTest() {

    /**
     * Resolves color_primary against the activity's current theme. With resolveRefs true a
     * reference is followed to the colour itself, so data holds the colour int that the tests
     * compare with ContextCompat.getColor.
     */
    private fun primaryColor(): Int {
        val value = TypedValue()
        activity.theme.resolveAttribute(R.attr.color_primary, value, true)
        return value.data
    }

    @Test
    fun startsOnHomeWithTabsBadgeAndSettings() {
        launch()
        assertTrue(activity.application is MyApp)
        assertEquals(R.id.mainFragment, nav().currentDestination?.id)
        // With no theme saved the red one is used, and the default font from assets applies.
        assertEquals(ContextCompat.getColor(activity, R.color.color_primary_red), primaryColor())
        waitUntil("home groups") { shows("نوشیدنی") }
        // A typeface different from Typeface.DEFAULT shows that some font other than the system
        // default was set on the company name.
        assertNotEquals(Typeface.DEFAULT, activity.findViewById<TextView>(R.id.tv_company_name)!!.typeface)
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // The settings list is filled asynchronously, so the test polls it instead of asserting
        // right away.
        waitUntil("goods settings") { viewModel.goodsSettingList.value.isNotEmpty() }

        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!
        bottomNav.selectedItemId = R.id.ordersFragment
        // For a guest, choosing the orders tab ends on loginFragment rather than ordersFragment.
        waitUntil("orders tab (login for a guest)") { nav().currentDestination?.id == R.id.loginFragment }
        bottomNav.selectedItemId = R.id.mainFragment
        waitUntil("home tab") { nav().currentDestination?.id == R.id.mainFragment }

        // A line put in the server cart from elsewhere shows as the cart badge once polled.
        loginAsDemo()
        serverCart(CartLine(101, 0.0, 2, 0.0))
        // getBadge gives null until a badge has been created, so this stays false until the polled
        // cart has reached the screen.
        waitUntil("cart badge") { bottomNav.getBadge(R.id.shoppingCartFragment)?.number == 1 }
        bottomNav.selectedItemId = R.id.shoppingCartFragment
        waitUntil("cart tab") { nav().currentDestination?.id == R.id.shoppingCartFragment }
    }

    @Test
    fun keepsTheSavedTheme() {
        // The save runs to completion inside runBlocking before launch(), so the activity is
        // created with the default theme already stored.
        runBlocking { saveTheme(RuntimeEnvironment.getApplication(), Constants.THEME_DEFAULT) }
        try {
            launch()
            assertEquals(ContextCompat.getColor(activity, R.color.color_primary), primaryColor())
        } finally {
            runBlocking { saveTheme(RuntimeEnvironment.getApplication(), Constants.THEME_RED) }
        }
    }
}
