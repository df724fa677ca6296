/*
 * Handles a date picked in the sign-in list screen. It stores the formatted date in the activity,
 * shows it in the date view, and puts the list into its refreshing state.
 */
package com.alnevia.dtech.signin;

import com.alnevia.datetimepicker.DateSetListener;
import com.alnevia.dtech.util.AppUtils;

import java.util.Date;

class SignDatePickedListener implements DateSetListener {
    final SignInfoListActivity activity;

    SignDatePickedListener(SignInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(Date date) {
        // The date is stored before refreshing starts, so the field already holds the new value
        // when the refresh begins.
        activity.date = AppUtils.formatDate(date);
        activity.dateView.setText(activity.date);
        activity.listView.setRefreshing(true);
    }
}
