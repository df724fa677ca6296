/*
 * Gets the day picked in DatePickerDialogs as a Date at local midnight.
 */
package com.alnevia.datetimepicker;

import java.util.Date;

/**
 * Receives the date picked in a DatePickerDialogs dialog.
 */
public interface DateSetListener {
    void onDateSet(Date date);
}
