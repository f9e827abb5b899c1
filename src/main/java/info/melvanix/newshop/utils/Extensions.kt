/*
 * Collects shared Android helpers: view tweaks, number and price text, Iranian (Persian) calendar
 * dates, and stock-limit checks for three goods types. For dates, justDate reads the device's
 * Gregorian date, getJustIranianDate converts it through CalendarToolMelvanix and zero-pads it,
 * and showDatePickerDialog seeds its picker from that string. setFloatLong formats first and then
 * passes its text through arabicToDecimal, so the digits come out ASCII. Every isCanAddToStock
 * overload and isStockValid extension reads the same-named fields from its item and hands them to
 * canAddToStock or checkStock, so the stock rule lives in those two functions.
 */
package info.melvanix.newshop.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import info.melvanix.newshop.core.network.dto.Product
import info.melvanix.newshop.core.network.dto.ResponseProductCategory
import info.melvanix.newshop.core.network.dto.ReturnOrderWithGoods

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.api.PersianPickerDate
import ir.hamsaa.persiandatepicker.api.PersianPickerListener

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * Shows a short snackbar anchored to this view; the tint is set only when a color is passed,
 * otherwise the snackbar keeps its themed background.
 */
fun View.showSnackBar(
    message: String,
    backgroundColor: Int? = null
) {
    this.let {
        val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
        backgroundColor?.let { color ->
            snackbar.setBackgroundTint(color)
        }
        snackbar.show()
    }
}

/**
 * The layout manager is assigned before the adapter; setHasFixedSize(true) tells RecyclerView that
 * the view's own size does not change when adapter contents change.
 */
fun setupRecyclerview(recyclerView: RecyclerView,
    myLayoutManager: RecyclerView.LayoutManager,
    myAdapter: RecyclerView.Adapter<*>
) {
    recyclerView.apply {
        layoutManager = myLayoutManager
        setHasFixedSize(true)
        adapter = myAdapter
    }
}

/**
 * compoundDrawables are ordered left, top, right, bottom, so index 1 tints the top drawable; color
 * is a color resource id resolved through ContextCompat for both the drawable and the text.
 */
fun TextView.setDynamicallyColor(color: Int) {
    this.compoundDrawables[1].setTint(ContextCompat.getColor(context, color))
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * For example 125 gives "2:05", and 45 gives "45min".
 */
fun Int.minToHour(): String {
    // Other cases: 60 gives hour 1 and minute 0, padded to "1:00"; 0 gives "0min".
    val time = this
    val hour: Int = time / 60 //since both are ints, you get an int
    val minute: Int = time % 60
    return if (hour > 0)
        "$hour:${minute.toString().padStart(2, '0')}"
    else
        "${minute}min"
}

/**
 * Delivers at most one value: the wrapper removes itself before forwarding, so a value posted from
 * inside the callback does not reach the observer again.
 */
fun <T> LiveData<T>.oneObserve(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

fun ImageView.setTint(color: Int) {
    // color is a resource id, resolved here and applied as a single-state tint list.
    this.imageTintList =
        android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
}




/**
 * safe parse: returns parsed color or defaultColor if invalid
 */
fun String?.toColorIntSafe(defaultColor: Int = Color.GRAY): Int {
    if (this.isNullOrBlank()) return defaultColor
    val s = this
    // basic format guard
    val isValidHex = s.startsWith("#") && (s.length == 7 || s.length == 9)
    if (!isValidHex) return defaultColor
    // parseColor throws IllegalArgumentException for non-hex characters such as "#GGGGGG", which
    // falls back to defaultColor.
    return try {
        Color.parseColor(s)
    } catch (e: Exception) {
        defaultColor
    }
}



/**
 * The receiver must be a non-null numeric string, since !! and the BigDecimal constructor throw
 * otherwise; English grouping with no fraction digits turns "1250000" into "1,250,000" plus the
 * rial suffix.
 */
internal fun String?.toPriceFormat(): String {
    val formatter =
        NumberFormat.getInstance(Locale.ENGLISH).apply { maximumFractionDigits = 0 } // بدون اعشار

    val number = BigDecimal(this!!)
    val formatted = formatter.format(number)

    return "$formatted ريال"
}

/**
 * Same parsing and grouping as toPriceFormat but without the currency suffix, for example
 * "1250000" gives "1,250,000".
 */
internal fun String?.toPriceFormatNotMoney(): String {
    val formatter =
        NumberFormat.getInstance(Locale.ENGLISH).apply { maximumFractionDigits = 0 } // بدون اعشار

    val number = BigDecimal(this!!)
    return formatter.format(number)
}


internal fun TextView.setStrikeThrough(enable: Boolean) {
    // Sets or clears only the strike-through bit with OR or AND-NOT, leaving the other paint flags
    // as they were.
    paintFlags =
        if (enable) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}


/**
 * Accepts any value; null or unparsable text becomes 0.0 and prints "0". Example: "3,456" becomes
 * "3.456", parses to 3.456 and formats as "3.46".
 */
fun setFloatLong(value: Any?): String {
    val doubleValue = value?.toString() // تبدیل مقدار ورودی از هر نوع مقداری که است، به رشته.
        ?.replace(",", ".") // جایگزینی همه ویرگول‌ها با نقطه، برای هماهنگی با شکل‌بندی ایرانی یا انگلیسی.
        ?.trim() // حذف فضاهای خالی ابتدا و انتهای رشته.
        .orEmpty()
        .toDoubleOrNull() ?: 0.0 // تلاش برای تبدیل رشته به عدد Double. اگر شکست بخورد، مقدار 0.0 را استفاده کن.

    val format = "#0.##" // الگوی قالب‌بندی عددی: همیشه حداقل یک رقم صحیح و تا دو رقم اعشار.

    // DecimalFormat uses the default locale, so on a Persian locale the output may contain Persian
    // digits and the Arabic decimal separator, which the next step normalizes.
    var str: String = DecimalFormat(format).format(doubleValue) // عدد را با فرمت بالا قالب‌بندی کن.
    // مثلاً: 3.5 -> "3.5"، 3.567 -> "3.57"، 10.0 -> "10"

    str = arabicToDecimal(str).replace('\u066B', '.') // تبدیل ارقام فارسی به لاتین و جداکننده اعشار عربی به نقطه.

    return str // بازگشت رشته‌ی نهایی.
}
/**
 * Maps each Persian digit to its ASCII digit one character at a time and copies all other
 * characters unchanged, so "۱۲٫۵" gives "12٫5".
 */
fun arabicToDecimal(number: String): String {
    var chars: Char
    var string = ""
    for (indx in number.indices) {
        when (number[indx]) {
            '۰' -> chars = '0'
            '۱' -> chars = '1'
            '۲' -> chars = '2'
            '۳' -> chars = '3'
            '۴' -> chars = '4'
            '۵' -> chars = '5'
            '۶' -> chars = '6'
            '۷' -> chars = '7'
            '۸' -> chars = '8'
            '۹' -> chars = '9'

            else -> chars = number[indx]
        }
        string += chars
    }

    return  string
}
fun showDatePickerDialog(context: Context, txtView: TextView) {
    // امروز به شمسی
    val current = getJustIranianDate()
    // current is expected as "yyyy/MM/dd"; any missing or non-numeric part falls back to the fixed
    // values below.
    val parts_Now = current.split('/')

    val initYear = parts_Now.getOrNull(0)?.toIntOrNull() ?: 1405
    val initMonth = parts_Now.getOrNull(1)?.toIntOrNull() ?: 1
    val initDay = parts_Now.getOrNull(2)?.toIntOrNull() ?: 1

    PersianDatePickerDialog(context)
        .setPositiveButtonString("تاييد")
        .setNegativeButton("انصراف")
        .setTodayButton("امروز")
        .setTodayButtonVisible(true)
        .setMinYear(1400)                 // فقط از 1400 به بعد
        .setAllButtonsTextSize(12)
        .setMaxYear(1500)
        .setInitDate(initYear, initMonth, initDay) // پیش‌فرض: امروز
        .setActionTextColor(Color.GRAY)
        // نمایش در پایین صفحه:
        .setTitleType(1)
        .setShowInBottomSheet(true)

        .setListener(object : PersianPickerListener {
            // Writes the chosen date as year/month/day with zero-padded month and day, for example
            // 1402, 3, 7 gives "1402/03/07"; dismissing leaves the text unchanged.
            override fun onDateSelected(date: PersianPickerDate) {
                val y = date.persianYear
                val m = date.persianMonth.padZero()
                val d = date.persianDay.padZero()
                txtView.text = "$y/$m/$d"
            }

            override fun onDismissed() {
            }
        })
        .show()
}

fun Int.padZero(): String =
    if (this < 10) "0$this" else this.toString()

/**
 * Returns the same string as getJustIranianDate.
 */
fun getDateToday(): String {
    return      getJustIranianDate()
}

 /**
  * Needs justDate and iranianDate to each yield at least three slash-separated parts, and
  * justDate's parts to be integers, or indexing and Integer.valueOf throw; dateTemplate pads month
  * and day, and get2Digit then pads any part still one character long.
  */
 fun getJustIranianDate(): String {
    val data = justDate()
    val parts = data.split("/").toTypedArray()
    val tempDate = CalendarToolMelvanix(
        Integer.valueOf(parts[0]),
        Integer.valueOf(parts[1]),
        Integer.valueOf(parts[2])
    ).iranianDate
    val splitDate = dateTemplate(tempDate.split("/").toTypedArray())
    return "${get2Digit(splitDate[0])}/${get2Digit(splitDate[1])}/${get2Digit(splitDate[2])}"

}

 private fun get2Digit(digit: String): String {
    return if (digit.length == 1) "0$digit" else digit
}

/**
 * Reads the current device time in its default time zone and formats it as a Gregorian
 * "yyyy/MM/dd" string.
 */
fun justDate(): String {
    val date = Date()
    return DateFormat.format("yyyy/MM/dd",date).toString()

}


/**
 * Changes the passed array in place and returns that same array; it needs at least three elements
 * and leaves index 0 alone.
 */
fun dateTemplate(s: Array<String>): Array<String> {
    if (s[1].length < 2) s[1] = "0" + s[1]
    if (s[2].length < 2) s[2] = "0" + s[2]
    return s
}

/**
 * باز کردن لینک خارجی در مرورگر
 */
fun Context.openExternalUrl(rawUrl: String?) {
    if (rawUrl.isNullOrBlank()) return

    val url = if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) rawUrl else "https://$rawUrl"
    val uri = try { Uri.parse(url) } catch (_: Exception) { return }

    // CATEGORY_BROWSABLE limits matching to activities that accept links from a browser; if none
    // exists, the toast is shown instead of crashing.
    val intent = Intent(Intent.ACTION_VIEW, uri).apply { addCategory(Intent.CATEGORY_BROWSABLE) }
    try { startActivity(intent) } catch (_: ActivityNotFoundException) {
        Toast.makeText(this, "لينك يافت نشد", Toast.LENGTH_SHORT).show()
    }
}
fun Double.formatCount(showAsInt: Boolean): String {
    // toLong truncates toward zero, so 2.9 gives "2"; otherwise Double.toString keeps the
    // fraction, so 2.0 gives "2.0".
    return if (showAsInt) toLong().toString() else toString()
}
fun ImageView.setGrayScale(enable: Boolean = true) {
    if (enable) {
        // Saturation 0 turns the image grayscale; disabling clears any color filter, including one
        // set elsewhere.
        val matrix = ColorMatrix().apply { setSaturation(0f) }
        colorFilter = ColorMatrixColorFilter(matrix)
    } else {
        clearColorFilter()
    }
}

/* --------------------------- Core check --------------------------- */

fun canAddToStock(
    mohvah: Int?,
    nextUnit: Double,
    nextPart: Int,
    alarmForRemainMojoodi: Double?,
): Boolean {
    // Null inputs count as 0. Example: mohvah 12, nextUnit 2, nextPart 3 gives 27, allowed with a
    // cap of 30 but refused with a cap of 20 or a null cap.
    val needed = (mohvah ?: 0) * nextUnit + nextPart
    val cap = alarmForRemainMojoodi ?: 0.0
    return needed <= cap
}

private fun checkStock(
    mohvah: Int?,
    mojVah: Double?,
    mojJoz: Int?,
    alarm: Double?,
): Boolean {
    val counted = (mohvah ?: 0) * (mojVah ?: 0.0) + (mojJoz ?: 0)
    // Passes only if some stock is positive. Example: mohvah 10, mojVah 1.5, mojJoz 2 gives 17,
    // valid when alarm is 20; with mojVah 0 and mojJoz 0 it is invalid whatever alarm is.
    val hasStock = (mojVah ?: 0.0) > 0 || (mojJoz ?: 0) > 0
    return hasStock && counted <= (alarm ?: 0.0)
}

/* --------------------- Extension functions --------------------- */

/** Product.Item */
fun Product.Item?.canAddToStock(nextUnit: Double, nextPart: Int): Boolean {
    // A null item is never addable; otherwise this is the same formula as the top-level
    // canAddToStock.
    if (this == null) return false
    return (mohvah ?: 0) * nextUnit + nextPart <= (alarmForRemainMojoodi ?: 0.0)
}

fun isCanAddToStock(item: Product.Item, nextUnit: Double, nextPart: Int) = with(item) {
    // Inside with(item) the four-argument call resolves to the top-level canAddToStock, and the
    // field names refer to item's properties.
    canAddToStock(mohvah, nextUnit, nextPart, alarmForRemainMojoodi)
}

fun Product.Item.isStockValid() =
    checkStock(mohvah, mojKaVah, mojKaJoz, alarmForRemainMojoodi)

/** ReturnOrderWithGoods */
fun isCanAddToStock(item: ReturnOrderWithGoods, nextUnit: Double, nextPart: Int) = with(item) {
    canAddToStock(mohvah, nextUnit, nextPart, alarmForRemainMojoodi)
}

fun ReturnOrderWithGoods.isStockValid() =
    checkStock(mohvah, mojKaVah, mojKaJoz, alarmForRemainMojoodi)

/** ResponseProductCategory.... */
fun isCanAddToStock(item: ResponseProductCategory.Item.GoodsResult, nextUnit: Double, nextPart: Int) = with(item) {
    canAddToStock(mohvah, nextUnit, nextPart, alarmForRemainMojoodi)
}

fun ResponseProductCategory.Item.GoodsResult.isStockValid() =
    checkStock(mohvah, mojKaVah, mojKaJoz, alarmForRemainMojoodi)

/* --------------------- UI visibility --------------------- */

fun View.isVisible(isShownLoading: Boolean, container: View) {
    // Shows exactly one of the two views: the loader when true, the container when false; GONE
    // also removes the hidden view from layout.
    when (isShownLoading) {
        true -> {
            this.visibility = View.VISIBLE
            container.visibility = View.GONE
        }
        false -> {
            this.visibility = View.GONE
            container.visibility = View.VISIBLE
        }
    }
}
