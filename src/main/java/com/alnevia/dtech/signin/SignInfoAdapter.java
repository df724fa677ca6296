/*
 * Binds one sign record per row: the user name, sign-on and sign-off times (or "none" labels when
 * empty), and a status word worked out from the two status codes. It uses the activity only to
 * load string resources.
 */
package com.alnevia.dtech.signin;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

class SignInfoAdapter extends BaseListAdapter<SignInfoBean> {
    final SignInfoListActivity activity;

    SignInfoAdapter(SignInfoListActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    /**
     * Sign-on status code 2 counts as late.
     */
    private boolean isSignOnLate(SignInfoBean item) {
        return item.getSignOnStatus() == 2;
    }

    /**
     * Sign-off status code 3 counts as leaving early.
     */
    private boolean isSignOffEarly(SignInfoBean item) {
        return item.getSignOffStatus() == 3;
    }

    private boolean isLateAndEarly(SignInfoBean item) {
        return item.getSignOffStatus() == 3 && item.getSignOnStatus() == 2;
    }

    private String signStatusText(SignInfoBean item) {
        // Checked in order: both late and early, then late, then early, then both codes 0 as
        // absent; anything else is normal. For example, on 2 and off 0 gives "迟到", on 0 and off 3
        // gives "早退", and on 1 and off 1 gives "正常".
        return isLateAndEarly(item) ? "迟到/早退" :
                isSignOnLate(item) ? "迟到" :
                        isSignOffEarly(item) ? "早退" :
                                ((item.getSignOnStatus() == 0 && item.getSignOffStatus() == 0) ? "旷工" : "正常");
    }

    @Override
    protected void bindItem(ViewHolder holder, SignInfoBean item) {
        holder.setText(R.id.title, item.getUserName());

        String signOnText;
        String signOnTime = item.getSignOnTime();
        // A non-empty time is parsed as a date-time and reformatted as a time only. An empty one
        // shows the no-sign-on label instead.
        if (!TextUtils.isEmpty(signOnTime)) {
            String signOn = AppUtils.formatTime(AppUtils.parseDateTime(signOnTime));
            signOnText = activity.getString(R.string.label_sign_on_time, signOn);
        } else {
            signOnText = activity.getString(R.string.label_no_sign_on_time);
        }
        holder.setText(R.id.sing_in_date, signOnText);

        String signOffText;
        String signOffTime = item.getSignOffTime();
        // Same handling for sign-off: the time is parsed and reformatted when present, otherwise
        // the no-sign-off label is shown.
        if (!TextUtils.isEmpty(signOffTime)) {
            String signOff = AppUtils.formatTime(AppUtils.parseDateTime(signOffTime));
            signOffText = activity.getString(R.string.label_sign_off_time, signOff);
        } else {
            signOffText = activity.getString(R.string.label_no_sign_off_time);
        }
        holder.setText(R.id.sing_out_date, signOffText);
        holder.setText(R.id.detail, signStatusText(item));
    }
}
