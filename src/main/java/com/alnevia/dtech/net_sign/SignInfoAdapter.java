/*
 * Renders one person's sign-in record for NetSignInfoListActivity. Each row shows the name, the
 * sign-on and sign-off times (or a placeholder label when a time is missing), and a status label
 * derived from the two status codes.
 */
package com.alnevia.dtech.net_sign;

import android.content.Context;
import android.text.TextUtils;

import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.signin.SignInfoBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

class SignInfoAdapter extends BaseListAdapter<SignInfoBean> {

    final NetSignInfoListActivity activity;

    SignInfoAdapter(NetSignInfoListActivity activity, Context context, int resLayout) {
        super(context, resLayout);

        this.activity = activity;
    }

    private boolean isLate(SignInfoBean bean) {
        return bean.getSignOnStatus() == 2;
    }

    /** 早退 */
    private boolean isEarlyLeave(SignInfoBean bean) {
        return bean.getSignOffStatus() == 3;
    }

    private boolean isLateAndEarlyLeave(SignInfoBean bean) {
        return bean.getSignOffStatus() == 3 && bean.getSignOnStatus() == 2;
    }

    /** 签到状态 */
    private String getStatusLabel(SignInfoBean bean) {
        return isLateAndEarlyLeave(bean) ? "迟到/早退" :
                isLate(bean) ? "迟到" :
                        isEarlyLeave(bean) ? "早退" :
                                (bean.getSignOnStatus() == 0 && bean.getSignOffStatus() == 0) ? "缺勤" :
                                        "正常";
    }

    @Override
    protected void bindItem(ViewHolder holder, SignInfoBean m) {
        holder.setText(R.id.title, m.getUserName());

        String onDate = m.getSignOnTime();
        String from = "";
        // TextUtils.isEmpty treats null and "" alike, so a record without a sign-on time gets the
        // no-sign-on label and is never parsed.
        if (!TextUtils.isEmpty(onDate)) {
            // The server's date-time string is parsed and then reformatted through AppUtils before
            // it is put into the label format.
            String d = AppUtils.formatTime(AppUtils.parseDateTime(onDate));
            from = activity.getString(R.string.label_sign_on_time, d);
        } else {
            from = activity.getString(R.string.label_no_sign_on_time);
        }
        holder.setText(R.id.sing_in_date, from);

        String offDate = m.getSignOffTime();
        String to = "";
        // Sign-off follows the same pattern, with its own pair of labels for a present or missing
        // time.
        if (!TextUtils.isEmpty(offDate)) {
            String d = AppUtils.formatTime(AppUtils.parseDateTime(offDate));
            to = activity.getString(R.string.label_sign_off_time, d);
        } else {
            to = activity.getString(R.string.label_no_sign_off_time);
        }
        holder.setText(R.id.sing_out_date, to);

        holder.setText(R.id.detail, getStatusLabel(m));
    }

}
