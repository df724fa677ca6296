/*
 * Binds each offline training row of OfflineTrainSearchListActivity, showing the name as the title
 * and the start and end times joined through the label_from_to_split format.
 */
package com.alnevia.dtech.net_sign;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

class OfflineTrainSearchAdapter extends BaseListAdapter<TodoSignBean> {

    final OfflineTrainSearchListActivity activity;

    OfflineTrainSearchAdapter(OfflineTrainSearchListActivity activity, Context context, int resLayout) {
        super(context, resLayout);

        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder holder, TodoSignBean m) {
        TextView tvTitle = (TextView) holder.getView(R.id.title);

        tvTitle.setText(m.getName());
        holder.setVisible(R.id.subtitle, false);
        holder.setVisible(R.id.sign_flag, false);
        holder.setText(R.id.three_title, activity.getString(R.string.label_from_to_split,
                m.getStartTime(), m.getEndTime()));
    }

}
