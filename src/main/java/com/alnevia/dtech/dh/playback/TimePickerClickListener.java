/*
 * Builds a full-screen date and time popup on each click and wires its finish button to
 * TimePickerFinishListener, which reads the pickers and writes the chosen time back to the
 * activity.
 */
package com.alnevia.dtech.dh.playback;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import com.alnevia.dtech.yanbian.R;

/**
 * 弹出日期时间选择PopupWindow，选择开始或结束时间
 */
class TimePickerClickListener implements View.OnClickListener {

    final BackPlayActivity activity;

    TimePickerClickListener(BackPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        LayoutInflater inflater = (LayoutInflater) this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupview = inflater.inflate(R.layout.popwindow_choose_time, null, false);
        final PopupWindow pop = new PopupWindow(popupview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Each click replaces the pickers stored on the activity, so the finish listener always
        // reads the ones in the popup now showing.
        this.activity.datePicker = (DatePicker) popupview.findViewById(R.id.datePicker);
        this.activity.timePicker = (TimePicker) popupview.findViewById(R.id.timePicker);
        // Dates after latestTime cannot be picked, and latestTime is reset by the previous finish.
        this.activity.datePicker.setMaxDate(this.activity.latestTime.getTimeInMillis());
        View finishbtn = popupview.findViewById(R.id.finish_btn);
        // The clicked view v is passed on so that the finish listener can tell whether the
        // start-time button opened the popup.
        finishbtn.setOnClickListener(new TimePickerFinishListener(this, v, pop));
        pop.showAtLocation(this.activity.rootView, Gravity.CENTER, 0, 0);
    }
}
