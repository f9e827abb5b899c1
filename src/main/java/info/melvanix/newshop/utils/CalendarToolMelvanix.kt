package info.melvanix.newshop.utils

/**
 * Converts a Gregorian date (year, month 1-12, day 1-31) to the Jalali (Iranian solar) calendar.
 * iranianDate is "y/m/d" without padding, for example 2024-04-26 gives "1403/2/7";
 * getJustIranianDate pads month and day to two digits.
 *
 * Leap years follow the 33-year cycle (8 leap years in each 33), which matches the official
 * calendar for the years 1210 to 1634 AP, so 1403 and 1408 are leap years and 1404 is not.
 */
class CalendarToolMelvanix(gregorianYear: Int, gregorianMonth: Int, gregorianDay: Int) {

    val iranianDate: String

    init {
        val dayNumber = julianDayNumber(gregorianYear, gregorianMonth, gregorianDay)
        // The Jalali year starts in March, so for January to mid-March it is one less.
        var year = gregorianYear - 621
        if (dayNumber < nowruz(year)) year--
        val dayOfYear = dayNumber - nowruz(year) // 0 on 1 Farvardin
        val month: Int
        val day: Int
        if (dayOfYear < 186) {
            // The first six months have 31 days each.
            month = dayOfYear / 31 + 1
            day = dayOfYear % 31 + 1
        } else {
            // The next five have 30 days, and Esfand 29 (30 in a leap year).
            month = (dayOfYear - 186) / 30 + 7
            day = (dayOfYear - 186) % 30 + 1
        }
        iranianDate = "$year/$month/$day"
    }

    private companion object {
        // Positions in the 33-year cycle (year mod 33) that are leap years.
        val LEAP_REMAINDERS = intArrayOf(1, 5, 9, 13, 17, 22, 26, 30)

        // 1 Farvardin 1403 fell on 2024-03-20.
        const val REFERENCE_YEAR = 1403
        val REFERENCE_NOWRUZ = julianDayNumber(2024, 3, 20)

        /** Julian day number of a Gregorian date. */
        fun julianDayNumber(year: Int, month: Int, day: Int): Int {
            val a = (14 - month) / 12
            val y = year + 4800 - a
            val m = month + 12 * a - 3
            return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045
        }

        /** How many Jalali years in 0 until year (year >= 0) are leap years. */
        fun leapYearsBefore(year: Int): Int {
            val remainder = year % 33
            return year / 33 * LEAP_REMAINDERS.size + LEAP_REMAINDERS.count { it < remainder }
        }

        /** Julian day number of 1 Farvardin of the Jalali year. */
        fun nowruz(year: Int): Int =
            REFERENCE_NOWRUZ + 365 * (year - REFERENCE_YEAR) +
                leapYearsBefore(year) - leapYearsBefore(REFERENCE_YEAR)
    }
}
