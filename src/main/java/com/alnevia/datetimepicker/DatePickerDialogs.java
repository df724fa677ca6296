/*
 * Opens a platform date picker preset to a moment given in millis. It reports the chosen day as a
 * Date at local midnight, and an optional earliest date limits the choice.
 */
package com.alnevia.datetimepicker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker that starts at a given moment and reports the picked day.
 */
public class DatePickerDialogs {

    /** earliest, when not null, is the first day offered. */
    public static DatePickerDialog show(Context context, long initialMillis, final DateSetListener listener, Date earliest) {
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(initialMillis);
        // Calendar months and the picker's months are both zero-based, so they pass straight
        // through.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Clearing drops the time of day; without it the Date would keep the hour and
            // milliseconds of the moment of picking.
            picked.clear();
            picked.set(year, month, day);
            listener.onDateSet(picked.getTime());
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (earliest != null) {
            dialog.getDatePicker().setMinDate(earliest.getTime());
        }
        dialog.show();
        return dialog;
    }
}
