package info.melvanix.newshop.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarToolMelvanixTest {
    private fun jalali(y: Int, m: Int, d: Int) = CalendarToolMelvanix(y, m, d).iranianDate

    @Test
    fun convertsAroundNowruzAndInLeapYears() {
        assertEquals("1402/12/29", jalali(2024, 3, 19))
        assertEquals("1403/1/1", jalali(2024, 3, 20))
        // 1403 is a leap year: Esfand has 30 days, and Nowruz 1404 falls a day later.
        assertEquals("1403/12/30", jalali(2025, 3, 20))
        assertEquals("1404/1/1", jalali(2025, 3, 21))
        assertEquals("1403/6/31", jalali(2024, 9, 21))
        assertEquals("1403/7/1", jalali(2024, 9, 22))
        assertEquals("1405/9/26", jalali(2026, 12, 17))
        // The Gregorian leap day, before Nowruz.
        assertEquals("1402/12/10", jalali(2024, 2, 29))
    }
}
