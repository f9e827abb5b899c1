/*
 * Stand-in for ir.hamsaa.persiandatepicker.api.PersianPickerDate (the persiandatepicker library),
 * written for newshop because no package registry serves that library. It has only what the app
 * reads: the chosen Jalali year, month (1-12) and day (1-31).
 */
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerDate {

    int getPersianYear();

    int getPersianMonth();

    int getPersianDay();
}
