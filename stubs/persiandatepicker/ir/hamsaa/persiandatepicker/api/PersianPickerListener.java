/*
 * Stand-in for ir.hamsaa.persiandatepicker.api.PersianPickerListener (the persiandatepicker
 * library), written for newshop because no package registry serves that library. It has only the
 * two callbacks that the app implements.
 */
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {

    /** The user pressed the positive button; date is the Jalali date then shown in the picker. */
    void onDateSelected(PersianPickerDate date);

    /** The dialog closed without a date chosen (negative button, back, or a touch outside). */
    void onDismissed();
}
