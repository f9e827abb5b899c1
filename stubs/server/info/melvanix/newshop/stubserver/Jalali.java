/*
 * Stand-in for the shop server, written for the app's tests and the README start command; not part
 * of the app. Gregorian to Jalali (Solar Hijri) conversion and Jalali date-text handling, which is
 * all the server's date rules need: the app sends and compares Jalali "yyyy/MM/dd" strings.
 */
package info.melvanix.newshop.stubserver;

import java.time.LocalDate;

final class Jalali {

    private Jalali() {
    }

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** Jalali {year, month, day} of a Gregorian date (arithmetic 33-year-cycle rule). */
    static int[] fromGregorian(int gy, int gm, int gd) {
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /** Today's Jalali date as zero-padded "yyyy/MM/dd", the form the app sends. */
    static String today() {
        LocalDate d = LocalDate.now();
        int[] j = fromGregorian(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return format(j[0], j[1], j[2]);
    }

    static String format(int y, int m, int d) {
        return String.format("%04d/%02d/%02d", y, m, d);
    }

    /**
     * A Jalali date text ("1403/2/7", "1403-02-07", Persian digits allowed) as zero-padded
     * "yyyy/MM/dd", which compares correctly as text; "" for blank or unreadable input, which the
     * callers treat as an open bound.
     */
    static String normalize(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        for (char c : s.trim().toCharArray()) {
            if (c >= '\u06F0' && c <= '\u06F9') {
                b.append((char) ('0' + c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                b.append((char) ('0' + c - '\u0660'));
            } else {
                b.append(c == '-' ? '/' : c);
            }
        }
        String[] parts = b.toString().split("/");
        if (parts.length != 3) {
            return "";
        }
        try {
            int y = Integer.parseInt(parts[0].trim());
            int m = Integer.parseInt(parts[1].trim());
            int d = Integer.parseInt(parts[2].trim());
            if (m < 1 || m > 12 || d < 1 || d > 31) {
                return "";
            }
            return format(y, m, d);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** True when the normalized date lies in [from, to]; a blank bound is open. */
    static boolean within(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0);
    }
}
