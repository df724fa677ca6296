/*
 * Runs when the popup's finish button is pressed: it reads both pickers, writes the result to the
 * activity's start or end time and its label, copies it into latestTime, and closes the popup.
 * Which time changes depends on comparing the opener's id with startTimeButton's.
 */
package com.alnevia.dtech.dh.playback;

import android.view.View;
import android.widget.PopupWindow;

class TimePickerFinishListener implements View.OnClickListener {
    private final TimePickerClickListener parent;
    /**
     * This is the view that opened the popup, not the finish button.
     */
    private final View view;
    private final PopupWindow window;

    TimePickerFinishListener(TimePickerClickListener parent, View view, PopupWindow window) {
        this.parent = parent;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        String year = String.valueOf(this.parent.activity.datePicker.getYear());
        // DatePicker months count from 0, so one is added only for the label: March shows as 3,
        // while Calendar.set below still gets 2.
        String month = String.valueOf(this.parent.activity.datePicker.getMonth() + 1);
        String day = String.valueOf(this.parent.activity.datePicker.getDayOfMonth());
        String hour = String.valueOf(this.parent.activity.timePicker.getCurrentHour());
        String minute = String.valueOf(this.parent.activity.timePicker.getCurrentMinute());
        // Any opener whose id differs from startTimeButton's falls to the end-time branch.
        if (this.view.getId() == this.parent.activity.startTimeButton.getId()) {
            this.parent.activity.startTimeText.setText(year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分");
            // Seconds are always set to zero, so picking 14:05 gives 14:05:00.
            this.parent.activity.startTime.set(this.parent.activity.datePicker
                    .getYear(), this.parent.activity.datePicker
                    .getMonth(), this.parent.activity.datePicker
                    .getDayOfMonth(), this.parent.activity.timePicker
                    .getCurrentHour().intValue(), this.parent.activity.timePicker
                    .getCurrentMinute().intValue(), 0);
        } else {
            this.parent.activity.endTimeText.setText(year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分");
            this.parent.activity.endTime.set(this.parent.activity.datePicker
                    .getYear(), this.parent.activity.datePicker
                    .getMonth(), this.parent.activity.datePicker
                    .getDayOfMonth(), this.parent.activity.timePicker
                    .getCurrentHour().intValue(), this.parent.activity.timePicker
                    .getCurrentMinute().intValue(), 0);
        }
        // latestTime takes the picked value in either branch and becomes the maximum date for the
        // next popup.
        this.parent.activity.latestTime.set(this.parent.activity.datePicker
                .getYear(), this.parent.activity.datePicker
                .getMonth(), this.parent.activity.datePicker
                .getDayOfMonth(), this.parent.activity.timePicker
                .getCurrentHour().intValue(), this.parent.activity.timePicker
                .getCurrentMinute().intValue(), 0);
        this.window.dismiss();
    }
}
