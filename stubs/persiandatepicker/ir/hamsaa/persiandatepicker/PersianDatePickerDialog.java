/*
 * Stand-in for ir.hamsaa.persiandatepicker.PersianDatePickerDialog (the persiandatepicker
 * library), written for newshop because no package registry serves that library. It has only the
 * builder calls that the app makes (Extensions.showDatePickerDialog) and show().
 *
 * show() opens an android.app.AlertDialog with three NumberPickers, for the Jalali year (between
 * the min and max year), month and day, whose content descriptions are "سال", "ماه" and "روز".
 * The positive button reports the shown date through PersianPickerListener.onDateSelected; the
 * negative button, back or a touch outside report onDismissed. The today button, when visible,
 * moves the pickers to today's Jalali date and leaves the dialog open.
 */
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import ir.hamsaa.persiandatepicker.api.PersianPickerListener;

import java.util.Calendar;

public class PersianDatePickerDialog {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    private final Context context;
    private String positiveText = "تایید";
    private String negativeText = "انصراف";
    private String todayText = "امروز";
    private boolean todayButtonVisible;
    private int minYear = 1300;
    private int maxYear = 1500;
    private int initYear;
    private int initMonth;
    private int initDay;
    private boolean initDateSet;
    private int buttonsTextSizeSp;
    private Integer actionTextColor;
    private int titleType;
    private boolean showInBottomSheet;
    private PersianPickerListener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveText = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayText = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    /** Text size of the dialog's buttons, in sp. */
    public PersianDatePickerDialog setAllButtonsTextSize(int sizeSp) {
        buttonsTextSizeSp = sizeSp;
        return this;
    }

    /** The date shown when the dialog opens; without it, today. */
    public PersianDatePickerDialog setInitDate(int year, int month, int day) {
        initYear = year;
        initMonth = month;
        initDay = day;
        initDateSet = true;
        return this;
    }

    /** Text colour of the dialog's buttons. */
    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    /** 0: no title; any other value: the title shows the date in the pickers, as "yyyy/MM/dd". */
    public PersianDatePickerDialog setTitleType(int type) {
        titleType = type;
        return this;
    }

    /** Shows the dialog at the bottom of the screen, across its width. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean bottomSheet) {
        showInBottomSheet = bottomSheet;
        return this;
    }

    public PersianDatePickerDialog setListener(PersianPickerListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        int low = Math.min(minYear, maxYear);
        int high = Math.max(minYear, maxYear);
        int[] start = initDateSet ? new int[] {initYear, initMonth, initDay} : today();

        final NumberPicker yearPicker = picker("سال");
        yearPicker.setMinValue(low);
        yearPicker.setMaxValue(high);
        yearPicker.setWrapSelectorWheel(false);

        final NumberPicker monthPicker = picker("ماه");
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);

        final NumberPicker dayPicker = picker("روز");
        dayPicker.setMinValue(1);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        pickers.addView(dayPicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(pickers);
        final boolean[] selected = {false};
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selected[0] = true;
                if (listener != null) {
                    listener.onDateSelected(new PickedDate(yearPicker.getValue(),
                            monthPicker.getValue(), dayPicker.getValue()));
                }
            }
        });
        builder.setNegativeButton(negativeText, null);
        if (todayButtonVisible) {
            // Its click listener is replaced after show(), so that it does not close the dialog.
            builder.setNeutralButton(todayText, null);
        }
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!selected[0] && listener != null) {
                    listener.onDismissed();
                }
            }
        });
        final AlertDialog dialog = builder.create();

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                // NumberPicker lowers the day itself when the month gets shorter.
                dayPicker.setMaxValue(monthLength(yearPicker.getValue(), monthPicker.getValue()));
                showTitle(dialog, yearPicker, monthPicker, dayPicker);
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        setDate(start, low, high, yearPicker, monthPicker, dayPicker);
        showTitle(dialog, yearPicker, monthPicker, dayPicker);

        dialog.show();

        final int[] todayRange = {low, high};
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        for (int which : buttons) {
            Button button = dialog.getButton(which);
            if (button == null) {
                continue;
            }
            if (actionTextColor != null) {
                button.setTextColor(actionTextColor);
            }
            if (buttonsTextSizeSp > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonsTextSizeSp);
            }
        }
        Button todayButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        if (todayButton != null) {
            todayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setDate(today(), todayRange[0], todayRange[1],
                            yearPicker, monthPicker, dayPicker);
                    showTitle(dialog, yearPicker, monthPicker, dayPicker);
                }
            });
        }
        if (showInBottomSheet) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private NumberPicker picker(String description) {
        NumberPicker picker = new NumberPicker(context);
        picker.setContentDescription(description);
        // Values are chosen by scrolling or tapping only, not typed.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        picker.setLayoutParams(params);
        return picker;
    }

    /** Puts date (year, month, day) in the pickers, each part brought within its range. */
    private static void setDate(int[] date, int low, int high, NumberPicker yearPicker,
            NumberPicker monthPicker, NumberPicker dayPicker) {
        int year = clamp(date[0], low, high);
        int month = clamp(date[1], 1, 12);
        int length = monthLength(year, month);
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setMaxValue(length);
        dayPicker.setValue(clamp(date[2], 1, length));
    }

    private void showTitle(AlertDialog dialog, NumberPicker yearPicker, NumberPicker monthPicker,
            NumberPicker dayPicker) {
        if (titleType != 0) {
            dialog.setTitle(yearPicker.getValue() + "/" + twoDigits(monthPicker.getValue())
                    + "/" + twoDigits(dayPicker.getValue()));
        }
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(high, value));
    }

    // ---- Jalali calendar: 33-year leap cycle, right for the years 1210 to 1634 AP ----

    private static final int[] LEAP_REMAINDERS = {1, 5, 9, 13, 17, 22, 26, 30};
    /** 1 Farvardin 1403 was 2024-03-20. */
    private static final int NOWRUZ_1403 = julianDay(2024, 3, 20);

    private static boolean isLeapYear(int year) {
        int remainder = year % 33;
        for (int leap : LEAP_REMAINDERS) {
            if (leap == remainder) {
                return true;
            }
        }
        return false;
    }

    private static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeapYear(year) ? 30 : 29;
    }

    /** Today's Jalali date as {year, month, day}. */
    private static int[] today() {
        Calendar now = Calendar.getInstance();
        return toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
    }

    private static int[] toJalali(int gregorianYear, int gregorianMonth, int gregorianDay) {
        int day = julianDay(gregorianYear, gregorianMonth, gregorianDay);
        int year = gregorianYear - 621;
        if (day < nowruz(year)) {
            year--;
        }
        int dayOfYear = day - nowruz(year);
        if (dayOfYear < 186) {
            return new int[] {year, dayOfYear / 31 + 1, dayOfYear % 31 + 1};
        }
        dayOfYear -= 186;
        return new int[] {year, dayOfYear / 30 + 7, dayOfYear % 30 + 1};
    }

    /** Julian day number of 1 Farvardin of the year. */
    private static int nowruz(int year) {
        int day = NOWRUZ_1403;
        for (int y = 1403; y < year; y++) {
            day += isLeapYear(y) ? 366 : 365;
        }
        for (int y = year; y < 1403; y++) {
            day -= isLeapYear(y) ? 366 : 365;
        }
        return day;
    }

    private static int julianDay(int year, int month, int day) {
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    private static final class PickedDate implements PersianPickerDate {
        private final int year;
        private final int month;
        private final int day;

        PickedDate(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public int getPersianYear() {
            return year;
        }

        @Override
        public int getPersianMonth() {
            return month;
        }

        @Override
        public int getPersianDay() {
            return day;
        }
    }
}
