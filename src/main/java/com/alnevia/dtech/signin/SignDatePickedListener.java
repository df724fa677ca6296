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
        activity.selectedDate = AppUtils.formatDate(date);
        activity.dateTextView.setText(activity.selectedDate);
        activity.refreshLayout.setRefreshing(true);
    }
}
