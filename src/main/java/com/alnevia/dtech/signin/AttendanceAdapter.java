/*
 * Attendance list for PersonalAttendanceActivity. Position 0 is a SignHeaderView showing the login
 * user, the first history record and, optionally, the sign button. Every later position is a
 * record row with sign-in and sign-out status and times. Header sign clicks go to the activity,
 * which starts the location-based sign. setRecords replaces the whole list and refreshes the view.
 */
package com.alnevia.dtech.signin;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttendanceAdapter extends BaseAdapter {
    /**
     * Starts empty, so before the first load getCount is 1 and only the header is shown.
     */
    private List<SignHistoryBean> records = new ArrayList<>();

    /**
     * Set from the history response's isWork flag and passed to the header on each bind.
     */
    private boolean showSignButton;
    private final Context context;
    private PersonalAttendanceActivity activity;
    private UserVo user;

    public AttendanceAdapter(PersonalAttendanceActivity activity) {
        this.context = activity;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        user = UserVo.getLoginUserInfo(activity);
    }

    public void setShowSignButton(boolean showSignButton) {
        this.showSignButton = showSignButton;
    }

    public void setRecords(List<SignHistoryBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // One extra row for the header: with 3 records getCount is 4, and positions 1 to 3 map to
        // records 0 to 2.
        return records.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : records.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The header gets id -1. Record rows use their list position, not any record key.
        return position == 0 ? -1 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            SignHeaderView headerView;
            if (convertView == null) {
                headerView = new SignHeaderView(context);
                convertView = headerView;
                // The listener is attached only when a header view is created; a recycled header
                // already has it.
                headerView.setOnSignClickListener(activity);
            } else {
                headerView = (SignHeaderView) convertView;
            }
            SignHistoryBean data = null;
            // Here position is always 0, so the header shows the first record, or null when the
            // list is empty.
            if (position >= 0 && position <= records.size() - 1) {
                data = records.get(position);
            }
            headerView.bindSignInfo(user, data, showSignButton);

        } else {
            View view = convertView;
            if (convertView == null) {
                view = inflater.inflate(R.layout.attendance_item, parent, false);
            }
            TextView signLimit = (TextView) view.findViewById(R.id.sign_limit);
            ImageView signInStatusImage = (ImageView) view.findViewById(R.id.sign_in_status_image);
            TextView signInStatusText = (TextView) view.findViewById(R.id.sign_in_status_text);

            TextView signInTime = (TextView) view.findViewById(R.id.sign_in_time);

            ImageView signOutStatusImage = (ImageView) view.findViewById(R.id.sign_out_status_image);
            TextView signOutStatusText = (TextView) view.findViewById(R.id.sign_out_status_text);

            TextView signOutTime = (TextView) view.findViewById(R.id.sign_out_time);

            // Row position p shows records[p - 1], matching getItem.
            SignHistoryBean bean = records.get(position - 1);
            String signInTimeStr = bean.getQdTime();
            // The row's date label comes only from the sign-in time; a recycled row is cleared.
            if (!TextUtils.isEmpty(signInTimeStr)) {
                signLimit.setText(AppUtils.formatDate(AppUtils.parseDateTime(signInTimeStr)));
            } else {
                signLimit.setText("");
            }
            // Both branches set text, icon and time, because a recycled row may still show another
            // record's values. Times appear as HH:mm:ss.
            if (!TextUtils.isEmpty(signInTimeStr)) {
                signInStatusImage.setImageResource(R.drawable.sign_status_signed);
                signInStatusText.setText("已签到");
                Date date = AppUtils.parseDateTime(signInTimeStr);
                signInTime.setText(new SimpleDateFormat("HH:mm:ss").format(date));
            } else {
                signInStatusText.setText("未签到");
                signInTime.setText("");
                signInStatusImage.setImageResource(R.drawable.sign_status_no_sign);
            }
            String signOutTimeStr = bean.getQtTime();
            // Sign-out is handled independently of sign-in, so a row can show signed in and not
            // yet signed out.
            if (!TextUtils.isEmpty(signOutTimeStr)) {
                signOutStatusImage.setImageResource(R.drawable.sign_status_signed);
                signOutStatusText.setText("已签退");
                Date date = AppUtils.parseDateTime(signOutTimeStr);
                signOutTime.setText(new SimpleDateFormat("HH:mm:ss").format(date));
            } else {
                signOutStatusText.setText("未签退");
                signOutTime.setText("");
                signOutStatusImage.setImageResource(R.drawable.sign_status_no_sign);
            }
            convertView = view;
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types keep header and record views in separate recycle pools, which getView
        // relies on when it casts convertView to SignHeaderView.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // position 为0时是头区域 为1时是列表项目
        return position == 0 ? 0 : 1;
    }
}
