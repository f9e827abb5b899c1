/*
 * Robolectric tests drive the launched app through home, search, group screens, the product
 * details sheet and cart quantities, against the server from AppTest. They check both what the
 * screen shows and what the server's cart holds for customer 101. The helpers find things by
 * visible text: row climbs from a matching TextView to the RecyclerView child holding it, and
 * view, tap and text look up ids inside that row. Quantity taps change the shared
 * MainActivityViewModel cart at once but reach the server only after the app's debounce, so server
 * checks go through waitUntil. Each test calls launch first, then usually loginAsDemo and
 * homeLoaded before touching rows.
 */
package info.melvanix.newshop.ui

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.RecyclerView
import coil.drawable.CrossfadeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import info.melvanix.newshop.AppTest
import info.melvanix.newshop.R
import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseCustomerOperation
import info.melvanix.newshop.core.network.remote.ApiServices
import info.melvanix.newshop.ui.feature.customer_operation.CustomerOperationPagingSource
import info.melvanix.newshop.ui.feature.groups.GroupProductViewModel
import info.melvanix.newshop.ui.feature.groups.GroupsAdaptor
import info.melvanix.newshop.ui.feature.groups.ProductContainGroupIDPagingSource
import info.melvanix.newshop.ui.feature.groups.ProductPagingByBannerSource
import info.melvanix.newshop.ui.feature.main.MainActivityViewModel
import info.melvanix.newshop.ui.feature.search.ProductPageAdaptor
import info.melvanix.newshop.ui.feature.search.ProductPagingSource
import info.melvanix.newshop.utils.saveAccessToken
import java.time.Duration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** Jobs J4 to J8: home, quantities on lists, search, a group's products, product details. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class CatalogueJobsTest : AppTest() {

    /** Lets time pass beyond the app's 500 ms debounces. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** The list row (a direct child of a RecyclerView) showing [name], in the window of [root]. */
    private fun row(name: String, root: View = activity.window.decorView): View {
        // A depth-first search that skips any view not VISIBLE together with its whole subtree. It
        // matches TextViews but not EditTexts, so a typed search query is never taken for a row,
        // and the first match in child order wins.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v !is EditText && v.text.toString() == name -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // When nothing matches, the error lists the screen's texts, so a failed lookup shows what
        // was visible instead.
        var v = find(root) ?: throw AssertionError("no '$name' on screen: ${texts(root)}")
        // The text must sit inside a RecyclerView row. Otherwise the climb reaches the window
        // root, whose parent is not a View, and the cast throws.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Looks up id only inside the row of name, so ids reused by other rows never match; the !!
     * fails the test if the row lacks that id.
     */
    private fun <T : View> view(name: String, id: Int, root: View = activity.window.decorView): T =
        row(name, root).findViewById<T>(id)!!

    /** Presses a button of a row as a user would: only a shown one. */
    private fun tap(name: String, id: Int, root: View = activity.window.decorView) {
        val v = view<View>(name, id, root)
        // isShown needs the view and all its ancestors visible, so a hidden button fails here
        // instead of firing its click listener.
        assertTrue("button $id of '$name' is not shown", v.isShown)
        v.performClick()
    }

    private fun text(name: String, id: Int, root: View = activity.window.decorView) =
        view<TextView>(name, id, root).text.toString()

    /**
     * The server's line for product shka in customer 101's cart, or null once the product has no
     * line there.
     */
    private fun line(shka: Int) = server.cartLines(101).find { it.shka() == shka }

    private fun badge(): Int {
        val badge = activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!
            .getBadge(R.id.shoppingCartFragment)
        // Treats a missing badge and a hidden one alike as 0, so tests can expect 0 after the last
        // line goes.
        return if (badge == null || !badge.isVisible) 0 else badge.number
    }

    /** The shared cart of MainActivityViewModel: product id to (units, parts). */
    private fun cart() = ViewModelProvider(activity)[MainActivityViewModel::class.java].shoppingList.value
        .associate { it.productId to (it.unitCount to it.partCount) }

    private fun homeLoaded() = waitUntil("home") {
        // Home counts as loaded only when a card title and a group title are shown and the card
        // list has laid out at least one child.
        shows("جدیدترین ها") && shows("تنقلات") && activity.findViewById<RecyclerView>(R.id.rec_card)!!.childCount > 0
    }


    @Test
    fun homeShowsBannersCardsGroupsRowsAndLogoForGuestAndCustomer() {
        // Setting 3 starts off on the server, so stock is hidden when home first shows.
        server.setGoodsSetting(3, 0)
        server.setSectionColours("3", "", "#12") // an empty and a malformed colour
        launch()
        homeLoaded()
        val viewModel = ViewModelProvider(activity)[MainActivityViewModel::class.java]
        // Waits for the settings list to hold setting 3 before checking hidden stock, so the check
        // does not race the first settings fetch.
        waitUntil("settings without stock") { viewModel.goodsSettingList.value.any { it.onlineGoodsSettingsID == 3 } }
        assertFalse(view<View>("برنج ایرانی 10 کیلویی", R.id.tv_stock).isShown)
        // Counts the adapter's items, not laid-out children, so banners off screen still count.
        val rec = { id: Int -> activity.findViewById<RecyclerView>(id)!!.adapter!!.itemCount }
        assertEquals(3, rec(R.id.rec_banner))
        assertEquals(3, rec(R.id.rec_card))
        assertEquals(4, rec(R.id.rec_group))
        // The third banner's text only appears once scrolling lays out its row.
        activity.findViewById<RecyclerView>(R.id.rec_banner)!!.scrollToPosition(2)
        waitUntil("the third banner's text") { shows("ارسال رایگان") }
        listOf("مواد غذایی", "نوشیدنی", "بهداشتی و شوینده", "تنقلات", "پیشنهاد ویژه", "پرفروش ترین ها",
            "برنج ایرانی 10 کیلویی", "نوشابه کولا 1.5 لیتری", "روغن زیتون 1 لیتری").forEach {
            assertTrue("$it not shown", shows(it))
        }
        // A sub-group of the first group is not among home's group rows.
        assertFalse(shows("برنج و حبوبات"))
        // a guest sees no prices; stock shows once the shop turns setting 3 on and the settings
        // are fetched again, though the cart does not change
        assertFalse(view<View>("برنج ایرانی 10 کیلویی", R.id.tvNewPrice).isShown)
        assertFalse(view<View>("برنج ایرانی 10 کیلویی", R.id.img_add_show).isShown)
        assertEquals(Color.parseColor("#999999"), row("جدیدترین ها").findViewById<TextView>(R.id.tv_tag)!!.currentTextColor)
        server.setGoodsSetting(3, 1)
        // The settings are fetched again by hand. The home row should then show stock without any
        // change to the cart.
        viewModel.fetchGoodsSettingFromApi()
        waitUntil("stock after the settings") { view<View>("برنج ایرانی 10 کیلویی", R.id.tv_stock).isShown }
        // Stock reads as units, the unit's name, parts and the word for part, and it ends with a
        // trailing space.
        assertEquals("40 کیسه 0 جزء ", text("برنج ایرانی 10 کیلویی", R.id.tv_stock))
        waitUntil("logo") {
            // Coil shows the loaded image as the end drawable of a CrossfadeDrawable. With native
            // graphics the bitmap's pixel at (1, 1) can be compared with the expected colour.
            val d = (activity.findViewById<ImageView>(R.id.img_logo)!!.drawable as? CrossfadeDrawable)?.end
            d is BitmapDrawable && d.bitmap.getPixel(1, 1) == Color.parseColor("#D32F2F")
        }

        loginAsDemo()
        homeLoaded()
        // the customer's price group 2 prices, from the authorised call
        waitUntil("prices") { text("برنج ایرانی 10 کیلویی", R.id.tvNewPrice) == "2,650,000 ريال" }
        assertTrue(view<View>("برنج ایرانی 10 کیلویی", R.id.tvNewPrice).isShown)
    }

    @Test
    fun plusAndMinusOnHomeRowsReachServerCartAndBadge() {
        launch()
        loginAsDemo()
        homeLoaded()
        val oil = "روغن مایع 1.5 لیتری" // 111: 6 parts a unit
        val rice = "برنج ایرانی 10 کیلویی" // 101: 1 part a unit
        // The first tap on img_add_show reveals the counters, and each img_add_unit tap then adds
        // one unit.
        tap(oil, R.id.img_add_show)
        tap(oil, R.id.img_add_unit)
        tap(oil, R.id.img_add_unit)
        assertEquals(2.0 to 0, cart()[111]) // the shared cart follows at once
        assertEquals("2", text(oil, R.id.tv_count_unit))
        tap(rice, R.id.img_add_show)
        assertFalse(view<View>(rice, R.id.img_add_part).isShown) // no part counter for one part a unit
        tap(rice, R.id.img_add_unit)
        tap(oil, R.id.img_add_part) // two products within 500 ms: both reach the server
        waitUntil("both lines on the server") { line(111) != null && line(101) != null }
        // Oil's line holds 2 units and 1 part, and its part price is 900,000.
        assertEquals(2.0, line(111)!!.tedVah(), 0.0)
        assertEquals(1, line(111)!!.tedJoz())
        assertEquals(900000.0, line(111)!!.jozPrice(), 0.0)
        assertEquals(1.0, line(101)!!.tedVah(), 0.0)
        // The shared cart maps product id to (units, parts). The badge counts lines, so it reads 2
        // here.
        waitUntil("the shared cart and badge") { cart() == mapOf(111 to (2.0 to 1), 101 to (1.0 to 0)) && badge() == 2 }
        assertEquals("2", text(oil, R.id.tv_count_unit))
        assertFalse(view<View>(oil, R.id.img_add_show).isShown)
        assertEquals("1", text(oil, R.id.tv_count_part))

        // back to zero deletes the line
        tap(rice, R.id.img_minus_unit)
        // The deletion reaches the server only after the debounce, so this waits for it instead of
        // asserting at once.
        waitUntil("rice line deleted") { line(101) == null }
        waitUntil("badge 1") { cart().keys == setOf(111) && badge() == 1 }
        assertEquals("0", text(rice, R.id.tv_count_unit)) // the counter stays, at zero
    }

    @Test
    fun aQuantityPastStockIsRefusedWithTheAppsMessage() {
        launch()
        loginAsDemo()
        homeLoaded()
        val olive = "روغن زیتون 1 لیتری" // 113: 12 parts a unit, 2 units and 7 parts in stock
        // With 2 units in stock, the third unit tap is refused with a toast and the counter stays
        // at 2.
        tap(olive, R.id.img_add_show)
        tap(olive, R.id.img_add_unit)
        tap(olive, R.id.img_add_unit)
        tap(olive, R.id.img_add_unit)
        assertEquals("ناموجود", ShadowToast.getTextOfLatestToast())
        assertEquals("2", text(olive, R.id.tv_count_unit))
        // Eight part taps with 7 parts in stock: the eighth is refused, so the part counter stops
        // at 7.
        repeat(8) { tap(olive, R.id.img_add_part) }
        assertEquals("7", text(olive, R.id.tv_count_part))
        waitUntil("line at the stock") { line(113)?.tedJoz() == 7 }
        assertEquals(2.0, line(113)!!.tedVah(), 0.0)
    }

    @Test
    fun searchFindsTypedWordsAndSetsQuantities() {
        launch()
        loginAsDemo()
        homeLoaded()
        click(R.id.et_search)
        waitUntil("search screen") { nav().currentDestination?.id == R.id.searchProductFragment }
        // A query of spaces alone lists nothing once the debounce has passed.
        type(R.id.et_search, "   ")
        settle()
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rec_product)!!.adapter!!.itemCount)
        type(R.id.et_search, "روغن")
        waitUntil("oils") { shows("روغن جامد 4 کیلویی") && shows("روغن زیتون 1 لیتری") && shows("روغن مایع 1.5 لیتری") }
        // Both words must match, so the solid oil, without the second word, drops out and two
        // products remain.
        type(R.id.et_search, "روغن لیتری")
        waitUntil("litre oils only") { !shows("روغن جامد 4 کیلویی") && shows("روغن زیتون 1 لیتری") }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rec_product)!!.adapter!!.itemCount)
        // The stock text uses this product's own unit name, unlike the rice row on home.
        assertEquals("2 کارتن 7 جزء ", text("روغن زیتون 1 لیتری", R.id.tv_stock))
        tap("روغن زیتون 1 لیتری", R.id.img_add_show)
        tap("روغن زیتون 1 لیتری", R.id.img_add_unit)
        tap("روغن مایع 1.5 لیتری", R.id.img_add_show)
        tap("روغن مایع 1.5 لیتری", R.id.img_add_part)
        // Both search rows write their own lines: olive oil gets 1 unit and liquid oil 1 part.
        waitUntil("search lines") { line(113)?.tedVah() == 1.0 && line(111)?.tedJoz() == 1 }
        waitUntil("badge 2") { badge() == 2 }
    }

    @Test
    fun aGroupListsItsSubtreeAndABannerOrCardItsProducts() {
        launch()
        loginAsDemo()
        homeLoaded()
        row("مواد غذایی").performClick()
        waitUntil("group 1") { nav().currentDestination?.id == R.id.groupFragment && shows("برنج هندی 5 کیلویی") && shows("لبنیات") }
        // the group screen's own search flow finds what is typed
        val groups = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!
        val groupViewModel = ViewModelProvider(groups)[GroupProductViewModel::class.java]
        val found = ProductPageAdaptor()
        // Collects the search flow into a separate adaptor in the screen's view lifecycle scope,
        // so collection stops when that view is destroyed.
        groups.viewLifecycleOwner.lifecycleScope.launch { groupViewModel.productsForSearch.collectLatest { found.submitData(it) } }
        groupViewModel.setSearchQuery("پفک")
        // snapshot holds only the items paged in so far, which here is exactly one product.
        waitUntil("the group screen's search") { found.snapshot().items.map { it.name } == listOf("پفک") }
        row("برنج و حبوبات").performClick()
        val products = { activity.findViewById<RecyclerView>(R.id.rec_product)!!.adapter!!.itemCount }
        // Choosing the sub-group narrows the product list to its five products.
        waitUntil("rice and pulses only") { shows("عدس 900 گرمی") && products() == 5 }
        // The selected group chip has white text and the others do not, so the strip marks the
        // chosen group.
        val chip = { n: String -> view<TextView>(n, R.id.tv_name).currentTextColor }
        assertEquals(Color.WHITE, chip("برنج و حبوبات"))
        assertTrue(chip("لبنیات") != Color.WHITE)
        // a row bound again, as RecyclerView does when it reuses it, shows its own item
        val strip = activity.findViewById<RecyclerView>(R.id.rec_group)!!
        // Reads the names of holders that are currently bound; positions without a holder are
        // skipped by mapNotNull.
        val names = { (0 until strip.adapter!!.itemCount).mapNotNull { strip.findViewHolderForAdapterPosition(it) }
            .map { it.itemView.findViewById<TextView>(R.id.tv_name)!!.text.toString() } }
        val shown = names()
        (strip.adapter as GroupsAdaptor).bindViewHolder(strip.findViewHolderForAdapterPosition(0) as GroupsAdaptor.ViewHolder, 0)
        assertEquals(shown, names())
        row("بهداشتی و شوینده").performClick()
        // Group 3 lists products from its children and its grandchild group too.
        waitUntil("group 3 and its grandchild group") { shows("شامپو") && shows("شامپو بچه") && shows("مایع ظرفشویی 1 لیتری") }
        row("تنقلات").performClick() // a group without sub-groups
        waitUntil("group 4") { shows("پفک") && !shows("شامپو") && !shows("مایع ظرفشویی 1 لیتری") }
        row("بهداشتی و شوینده").performClick()
        waitUntil("group 3 again") { shows("شامپو") && shows("شامپو بچه") }
        // + then - on the group's list: the line comes and goes
        tap("شامپو بچه", R.id.img_add_show)
        tap("شامپو بچه", R.id.img_add_unit)
        waitUntil("line") { line(322)?.tedVah() == 1.0 }
        tap("شامپو بچه", R.id.img_minus_unit)
        waitUntil("line gone") { line(322) == null }

        // Back to home, then a group row on home opens the group screen on that group.
        nav().popBackStack()
        homeLoaded()
        row("تنقلات").performClick()
        waitUntil("group 4 from home") { nav().currentDestination?.id == R.id.groupFragment && shows("پفک") }
        nav().popBackStack()
        homeLoaded()
        val cards = activity.findViewById<RecyclerView>(R.id.rec_card)!!
        cards.scrollToPosition(1)
        waitUntil("card 2") { cards.findViewHolderForAdapterPosition(1) != null }
        // The second card opens a product list of its own three products with the group strip
        // hidden.
        cards.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the card's products") { shows("چیپس ساده") && shows("پفک") && shows("بیسکویت") }
        assertEquals(3, products())
        assertFalse(activity.findViewById<View>(R.id.rec_group)!!.isShown)
    }

    @Test
    fun detailsSheetShowsTheProductSetsQuantitiesAndCloses() {
        launch()
        loginAsDemo()
        homeLoaded()
        row("روغن مایع 1.5 لیتری").performClick()
        waitUntil("details") { nav().currentDestination?.id == R.id.productDetailsFragment }
        // The details screen is a dialog, so its views are read from the latest dialog's decor
        // view.
        val sheet = { ShadowDialog.getLatestDialog()!!.window!!.decorView }
        waitUntil("details shown") { texts(sheet()).contains("البرز") }
        listOf("روغن مایع 1.5 لیتری", "البرز", "روغن", "900,000 ريال", "5,400,000 ريال", "980,000 ريال",
            "20 کارتن 3 جزء ", "6").forEach { assertTrue("$it not on the sheet", texts(sheet()).contains(it)) }
        // On the sheet the counters show without a first img_add_show tap, and one unit and one
        // part make a line of 1 unit and 1 part.
        sheet().findViewById<View>(R.id.img_add_unit)!!.performClick()
        sheet().findViewById<View>(R.id.img_add_part)!!.performClick()
        waitUntil("line from details") { line(111)?.tedVah() == 1.0 && line(111)?.tedJoz() == 1 }
        waitUntil("badge") { badge() == 1 }

        // back asks first; "no" keeps the sheet, "yes" closes it
        val details = ShadowDialog.getLatestDialog()!!
        // Back opens a confirmation AlertDialog, which becomes the latest dialog while the sheet
        // stays open under it.
        details.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(details.isShowing)
        details.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("closed") { nav().currentDestination?.id == R.id.mainFragment && !details.isShowing }
        // The home row's counter follows the quantity set on the sheet.
        assertEquals("1", text("روغن مایع 1.5 لیتری", R.id.tv_count_unit))
    }

    @Test
    fun aGuestGetsNoQuantityControlsOnTheDetailsSheet() {
        launch()
        homeLoaded()
        row("روغن مایع 1.5 لیتری").performClick()
        val sheet = { ShadowDialog.getLatestDialog()!!.window!!.decorView }
        waitUntil("details shown") { texts(sheet()).contains("البرز") }
        // A guest gets the sheet's details without its counter layout.
        assertFalse(sheet().findViewById<View>(R.id.layout_counter)!!.isShown)
    }

    @Test
    fun pagingSourcesRefreshFromThePageAroundTheAnchor() {
        // The sources only need an ApiServices instance to be built; each check reads only
        // getRefreshKey.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(ApiServices::class.java)
        // two pages of 50 read, the user at item 60: the second page, key 2, is loaded again
        fun <T : Any> state(item: T) = PagingState(
            listOf(PagingSource.LoadResult.Page(List(50) { item }, null, 2), PagingSource.LoadResult.Page(List(50) { item }, 1, 3)),
            60, PagingConfig(50), 0)
        // Gson builds an empty item; only the number of items matters to the refresh key.
        val product = Gson().fromJson("{}", Product.Item::class.java)
        // Item 60 lies in the second page, items 50 to 99, whose previous key 1 plus one and next
        // key 3 minus one both give 2.
        assertEquals(2, ProductPagingSource(api, "a", "", false, 0, 0).getRefreshKey(state(product)))
        assertEquals(2, ProductContainGroupIDPagingSource(api, "1", "", false, 0, 0).getRefreshKey(state(product)))
        assertEquals(2, ProductPagingByBannerSource(api, "1", "", false, 0, 0, "", "").getRefreshKey(state(product)))
        val operation = Gson().fromJson("{}", ResponseCustomerOperation.Item::class.java)
        assertEquals(2, CustomerOperationPagingSource(api, "", 101, "", "").getRefreshKey(state(operation)))
    }

    @Test
    fun a401OnSearchLogsOut() {
        launch()
        loginAsDemo()
        homeLoaded()
        click(R.id.et_search)
        waitUntil("search screen") { nav().currentDestination?.id == R.id.searchProductFragment }
        type(R.id.et_search, "پفک")
        waitUntil("found") { shows("40,000 ريال") }
        // Replaces the stored token, so the next authorised call, the part tap below, is refused
        // by the server.
        runBlocking { saveAccessToken(RuntimeEnvironment.getApplication(), "expired") }
        tap("پفک", R.id.img_add_show)
        tap("پفک", R.id.img_add_part)
        waitUntil("logged out") { !loggedIn() }
        // The refused change leaves no line for product 402 on the server.
        assertNull(line(402))
    }
}
