/*
 * Binds each member row to the user name in the title, the studied duration inserted into a label
 * string in the subtitle, and a standard or not-standard status in the detail view.
 */
package com.alnevia.dtech.train;

import android.content.Context;

import com.alnevia.common.adapter.CommonAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

class TrainDurationAdapter extends CommonAdapter<TrainDurationBean> {
    final TrainDurationActivity activity;
    TrainDurationAdapter(TrainDurationActivity activity, Context context, int itemViewType) {
        super(context, itemViewType);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder helper, TrainDurationBean item) {
        helper.setText(R.id.title, item.getUserName());
        helper.setText(R.id.subtitle, activity.getString(R.string.label_has_study_duration, item.getDuration()));
        // Only an isStandard value of exactly 1 gets the standard label in green. 0 and any other
        // value get the other label in the status bar colour. Both branches set the text and the
        // colour, so a reused row never keeps the previous row's status.
        if (item.getIsStandard() == 1) {
            helper.setText(R.id.detail, activity.getResources().getString(R.string.label_standard));
            helper.setTextColor(R.id.detail, activity.getResources().getColor(R.color.green));
        } else {
            helper.setText(R.id.detail,activity.getResources().getString(R.string.label_un_standard));
            helper.setTextColor(R.id.detail, activity.getResources().getColor(R.color.status_bar_color));
        }
    }
}
