/*
 * Robolectric tests cover the cart, placing an order, the orders list, an order's details and the
 * account operations. Before opening a screen they seed customer 101's server cart with
 * serverCart, and afterwards they read it back with cart(). tab moves the bottom navigation and
 * waits for the destination, rows reads a list's laid-out children, and text finds a screen's own
 * field by id while ignoring list rows. pickDate drives the date dialog's NumberPickers, which it
 * finds by content description. Server writes follow the counters' 500 ms debounce, so tests idle
 * the looper past it before waiting on totals.
 */
package info.melvanix.newshop.ui

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import info.melvanix.newshop.AppTest
import info.melvanix.newshop.R
import info.melvanix.newshop.stubserver.ShopServer.CartLine
import info.melvanix.newshop.utils.saveAccessToken
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cart, placing an order, the orders list, an order's details and the account operations. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class OrderJobsTest : AppTest() {

    private fun tab(id: Int) {
        // Setting selectedItemId navigates as a tap would. The wait relies on each menu id
        // equalling its destination id.
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!.selectedItemId = id
        waitUntil("tab") { nav().currentDestination?.id == id }
    }

    /**
     * Only rows currently laid out are returned, not every adapter item, so long lists need
     * scrolling first.
     */
    private fun rows(list: Int): List<View> =
        activity.findViewById<RecyclerView>(list)!!.let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /**
     * first throws NoSuchElementException when no laid-out row shows that text.
     */
    private fun row(list: Int, text: String) = rows(list).first { texts(it).contains(text) }

    /** A screen's own text by id, outside its lists (whose rows reuse some ids). */
    private fun text(id: Int, v: View = activity.window.decorView): String? = when {
        v.id == id && v is TextView -> v.text.toString()
        // Does not descend into RecyclerViews, so row views sharing the id never match; returns
        // the first match depth-first, or null.
        v is ViewGroup && v !is RecyclerView -> (0 until v.childCount).firstNotNullOfOrNull { text(id, v.getChildAt(it)) }
        else -> null
    }

    /** Lets the cart counters' 500 ms debounce run out. */
    private fun afterDebounce() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun cart() = server.cartLines(101)

    /**
     * A seed line with the given whole units and parts and a zero last field.
     */
    private fun line(shka: Int, vah: Int, joz: Int) = CartLine(shka, vah.toDouble(), joz, 0.0)

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun picker(root: View, name: String): NumberPicker? = when {
        // The year, month and day pickers are told apart only by their content description.
        root is NumberPicker && root.contentDescription == name -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { picker(root.getChildAt(it), name) }
        else -> null
    }

    /** Opens the date picker of a date field and picks a Jalali date in it. */
    private fun pickDate(field: Int, year: Int, month: Int, day: Int) {
        click(field)
        waitUntil("date picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = latestDialog()
        val root = dialog.window!!.decorView
        picker(root, "سال")!!.value = year
        picker(root, "ماه")!!.value = month
        picker(root, "روز")!!.value = day
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The field then shows the date as year/month/day with month and day padded to two digits,
        // for example 1405/08/01.
        waitUntil("picked date") { text(field) == "%d/%02d/%02d".format(year, month, day) }
    }

    @Test
    fun cartShowsServerLinesThenChangesDeletesAndEmpties() {
        launch()
        loginAsDemo()
        // Seeds three lines before the cart tab opens, so the first load shows them.
        serverCart(line(101, 2, 0), line(111, 1, 2), line(121, 0, 5))
        tab(R.id.shoppingCartFragment)
        // Price group 2: 2 x 2,650,000 + 8 parts x 900,000 + 5 parts x 88,000, delivery band 150,000.
        waitUntil("cart") { text(R.id.tv_total_price) == "13,090,000 ريال" }
        assertEquals(3, rows(R.id.rec_shopping).size)
        val oil = texts(row(R.id.rec_shopping, "روغن مایع 1.5 لیتری"))
        assertTrue(oil.toString(), oil.containsAll(listOf("900,000 ريال", "640,000 ريال", "7,200,000 ريال", "1", "2")))
        assertEquals("1,175,000 ريال", text(R.id.tv_price_profit))
        assertEquals("0 ريال", text(R.id.tv_taxes))
        assertEquals("150,000 ريال", text(R.id.tv_Remover))

        // One more oil unit makes 14 parts at 900,000, which is 12,600,000, raising the total by
        // 5,400,000 to 18,490,000.
        row(R.id.rec_shopping, "روغن مایع 1.5 لیتری").findViewById<View>(R.id.img_add_unit)!!.performClick()
        afterDebounce()
        waitUntil("line changed") { text(R.id.tv_total_price) == "18,490,000 ريال" }
        // Index 1 is oil's line, kept in seeding order, now with its part price filled in by the
        // server.
        assertEquals(CartLine(111, 2.0, 2, 900000.0), cart()[1])
        assertTrue(texts(row(R.id.rec_shopping, "روغن مایع 1.5 لیتری")).contains("12,600,000 ريال"))

        // Deleting rice takes off its 5,300,000, so the total falls from 18,490,000 to 13,190,000.
        row(R.id.rec_shopping, "برنج ایرانی 10 کیلویی").findViewById<View>(R.id.img_deleted_product)!!.performClick()
        assertTrue(texts(latestDialog().window!!.decorView).contains("آیا از حذف مطمئن هستید؟"))
        latestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        waitUntil("line deleted") { text(R.id.tv_total_price) == "13,190,000 ريال" }
        assertEquals(listOf(111, 121), cart().map { it.shka })
        assertEquals(2, rows(R.id.rec_shopping).size)

        // Empties the whole cart through the same confirmation dialog as a single delete.
        click(R.id.btn_delete_lists)
        latestDialog().findViewById<View>(R.id.btn_delete)!!.performClick()
        waitUntil("cart emptied") { shows("سبد خرید شما خالی است") }
        assertTrue(cart().isEmpty())
    }

    @Test
    fun placingTheOrderMakesAPreInvoiceAndEmptiesTheCart() {
        launch()
        loginAsDemo()
        serverCart(line(111, 1, 2), line(201, 1, 0))
        // The app's 5-second poll of the server cart brings the badge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!
        waitUntil("cart badge") { bottomNav.getBadge(R.id.shoppingCartFragment)?.number == 2 }
        tab(R.id.shoppingCartFragment)
        waitUntil("cart") { text(R.id.tv_total_price) == "7,812,000 ريال" }
        // Two lines changed within the 500 ms debounce both reach the server, the totals and the order.
        row(R.id.rec_shopping, "روغن مایع 1.5 لیتری").findViewById<View>(R.id.img_add_part)!!.performClick()
        row(R.id.rec_shopping, "نوشابه کولا 1.5 لیتری").findViewById<View>(R.id.img_add_unit)!!.performClick()
        afterDebounce()
        // Oil goes to 9 parts at 900,000 and cola to 2 units. The goods then total 9,024,000, as
        // the orders row shows, or 9,174,000 with the 150,000 delivery charge.
        waitUntil("both lines changed") { text(R.id.tv_total_price) == "9,174,000 ريال" }
        // The padded note is stored trimmed, as the explain check below shows.
        type(R.id.tv_description, "  تحویل عصر  ")
        click(R.id.btn_checkout)
        waitUntil("order placed") { shows("سفارش شما با موفقیت ثبت شد") && !shows("9,174,000") }
        // After the order the badge is removed entirely, not just set to zero.
        assertNull(bottomNav.getBadge(R.id.shoppingCartFragment))
        assertTrue(cart().isEmpty())
        val order = server.orders(101).last()
        // The new pre-invoice takes the id 1004, after the seeded 1003.
        assertEquals(1004, order.pishFactorID)
        assertEquals("تحویل عصر", order.explain)
        assertEquals(listOf(CartLine(111, 1.0, 3, 900000.0), CartLine(201, 2.0, 0, 77000.0)), order.lines)

        tab(R.id.ordersFragment)
        click(R.id.btn_search)
        waitUntil("orders") { rows(R.id.rec_orders).size == 1 }
        // The row reads date, status, goods total, pre-invoice id and a last column that is 0
        // here.
        assertEquals(listOf(order.date, "در انتظار تایید", "9,024,000", "1004", "0"), texts(rows(R.id.rec_orders)[0]))
    }

    @Test
    fun ordersBetweenTwoPickedDates() {
        launch()
        loginAsDemo()
        tab(R.id.ordersFragment)
        // Both dates start as today, when the demo customer ordered nothing.
        click(R.id.btn_search)
        waitUntil("empty orders") { shows("سفارشی یافت نشد") }
        // Widening the range to 1405/08/01 through 1405/09/15 brings two orders, listed newest
        // first.
        pickDate(R.id.tv_from_date, 1405, 8, 1)
        pickDate(R.id.tv_to_date, 1405, 9, 15)
        click(R.id.btn_search)
        waitUntil("orders") { rows(R.id.rec_orders).size == 2 }
        assertEquals(listOf("1405/09/10", "در انتظار تایید", "6,136,000", "1003", "0"), texts(rows(R.id.rec_orders)[0]))
        assertEquals(listOf("1405/08/20", "قطعی شده", "3,026,500", "1002", "1002"), texts(rows(R.id.rec_orders)[1]))
    }

    @Test
    fun anOrdersDetailsFromEitherButton() {
        launch()
        loginAsDemo()
        tab(R.id.ordersFragment)
        pickDate(R.id.tv_from_date, 1405, 8, 1)
        click(R.id.btn_search)
        waitUntil("orders") { rows(R.id.rec_orders).size == 2 }
        // Pre-invoice 1003 is not yet an invoice.
        assertFalse(row(R.id.rec_orders, "1003").findViewById<View>(R.id.btn_show_factor)!!.isEnabled)

        // The pre-invoice button opens the details with the pre-invoice's date.
        row(R.id.rec_orders, "1002").findViewById<View>(R.id.btn_show_per_factor)!!.performClick()
        waitUntil("pre-invoice") { shows("جزئيات پيش فاكتور 1002") && rows(R.id.rec_orders_details).size == 3 }
        assertEquals("1405/08/20", text(R.id.tv_date))
        // At 100,000 a part, 1 unit and 4 parts cost 1,600,000, which is 16 parts, so this product
        // has 12 parts a unit.
        assertEquals(listOf("مایع ظرفشویی 1 لیتری", "1 کارتن و 4 جزء", "100,000", "1,600,000", "1,600,000"),
            texts(rows(R.id.rec_orders_details)[1]))
        // Goods 3,026,500 plus tax 0 plus shipping 300,000 make 3,326,500.
        assertEquals(listOf("3,026,500", "0", "300,000", "3,326,500"),
            listOf(R.id.tv_raw_price, R.id.tv_tax, R.id.tv_shipping_cost, R.id.tv_total_price).map { text(it) })

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("orders again") { rows(R.id.rec_orders).size == 2 }
        row(R.id.rec_orders, "1002").findViewById<View>(R.id.btn_show_factor)!!.performClick()
        waitUntil("invoice") { shows("جزئيات فاكتور 1002") && rows(R.id.rec_orders_details).size == 3 }
        // The invoice carries its own date, a day after the pre-invoice's, and its status.
        assertEquals("1405/08/21", text(R.id.tv_date))
        assertEquals("قطعی شده", text(R.id.tv_status))
    }

    @Test
    fun accountOperationsBetweenDatesOpenAnInvoice() {
        launch()
        loginAsDemo()
        tab(R.id.profileFragment)
        click(R.id.tv_customer_operation)
        waitUntil("account operations") { nav().currentDestination?.id == R.id.customerOperationFragment }
        pickDate(R.id.tv_from_date, 1405, 7, 1)
        click(R.id.btn_search)
        // Four operations from 1405/07/01 on, each row giving date, description, debit and credit.
        waitUntil("operations") { rows(R.id.rec_customer_operation).size == 4 }
        val ops = rows(R.id.rec_customer_operation)
        assertEquals(listOf("1405/07/12", "فاکتور فروش شماره 1001", "11,882,000", "0"), texts(ops[0]))
        assertEquals(listOf("1405/07/20", "واریز نقدی", "0", "10,000,000"), texts(ops[1]))
        // A cash deposit row has its show button gone, while invoice rows keep theirs.
        assertEquals(View.GONE, ops[1].findViewById<View>(R.id.btn_show)!!.visibility)

        // A second search with a later start replaces the rows.
        pickDate(R.id.tv_from_date, 1405, 8, 1)
        click(R.id.btn_search)
        waitUntil("later operations") { rows(R.id.rec_customer_operation).size == 2 }
        assertEquals(listOf("1405/08/28", "واریز کارت به کارت", "0", "3,000,000"),
            texts(rows(R.id.rec_customer_operation)[1]))
        // An invoice operation's show button opens the same invoice details screen as the orders
        // list.
        row(R.id.rec_customer_operation, "فاکتور فروش شماره 1002").findViewById<View>(R.id.btn_show)!!.performClick()
        waitUntil("invoice") { shows("جزئيات فاكتور 1002") && rows(R.id.rec_orders_details).size == 3 }
        assertEquals("3,326,500", text(R.id.tv_total_price))
    }

    /** A short screen, so the cart's rows scroll. */
    @Test
    @Config(qualifiers = "w400dp-h700dp")
    fun cartRowsKeepTheirLineAndCountersFollowStockAndZero() {
        launch()
        loginAsDemo()
        serverCart(line(101, 1, 0), line(111, 1, 2), line(121, 0, 5), line(201, 1, 0), line(124, 1, 0))
        tab(R.id.shoppingCartFragment)
        waitUntil("cart") { !text(R.id.tv_total_price).isNullOrEmpty() }
        val list = activity.findViewById<RecyclerView>(R.id.rec_shopping)!!
        // Rows scrolled away and back still show, and change, their own line.
        for (position in listOf(4, 0, 3, 1, 4, 0, 2)) {
            list.scrollToPosition(position)
            waitUntil("scrolled") { list.findViewHolderForAdapterPosition(position) != null }
        }
        val milk = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(texts(milk).toString(), texts(milk).containsAll(listOf("شیر کم چرب 1 لیتری", "440,000 ريال")))
        // Milk goes from 5 to 6 parts at 88,000, raising the total by 88,000 to 13,150,000.
        milk.findViewById<View>(R.id.img_add_part)!!.performClick()
        afterDebounce()
        waitUntil("milk changed") { text(R.id.tv_total_price) == "13,150,000 ريال" }
        // Part counts per server line in seeding order: rice, oil, milk, cola, butter.
        assertEquals(listOf(0, 2, 6, 0, 0), cart().map { it.tedJoz })

        // Butter's one unit of 20 parts is all the stock: more is refused on the phone.
        list.scrollToPosition(4)
        waitUntil("butter") { list.findViewHolderForAdapterPosition(4) != null }
        // Butter's stock is its one unit of 20 parts, so adding a part is refused with the stock
        // toast.
        list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.img_add_part)!!.performClick()
        assertEquals("ناموجود", ShadowToast.getTextOfLatestToast())
        // Cancelling the delete dialog keeps the line.
        list.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.img_deleted_product)!!.performClick()
        latestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        afterDebounce()
        waitUntil("nothing sent") { true }
        // After the cancelled dialog, butter's line is unchanged apart from the price the server
        // filled in.
        assertEquals(CartLine(124, 1.0, 0, 108000.0), cart().last())

        // Taking a line down to zero deletes it.
        list.scrollToPosition(0)
        waitUntil("rice") { list.findViewHolderForAdapterPosition(0) != null }
        // Rice holds 1 unit, so one minus tap takes it to zero, and the line is deleted.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_minus_unit)!!.performClick()
        afterDebounce()
        waitUntil("rice deleted") { cart().none { it.shka == 101 } && list.adapter!!.itemCount == 4 }
        assertFalse(texts().contains("برنج ایرانی 10 کیلویی"))
    }

    @Test
    fun ordersNeedALoginAndA401LogsOut() {
        launch()
        // A guest choosing the orders tab is sent to login, so tab() cannot be used here.
        activity.findViewById<BottomNavigationView>(R.id.mainBottomNav)!!.selectedItemId = R.id.ordersFragment
        waitUntil("guest sent to login") { nav().currentDestination?.id == R.id.loginFragment }
        loginAsDemo()
        tab(R.id.ordersFragment)
        // The server no longer knows the stored token.
        runBlocking { saveAccessToken(activity, "expired") }
        click(R.id.btn_search)
        waitUntil("sent to login") { nav().currentDestination?.id == R.id.loginFragment }
        // The app shows the not-allowed message and drops the login.
        assertTrue(shows("شما مجاز نیستید"))
        assertFalse(loggedIn())
    }
}
