/*
 * Paged list of sign records for one organisation on a chosen date. The org id comes from the
 * "orgId" extra, and the date defaults to today. Both are sent as the orgId and sDate query
 * parameters. Rows are drawn by SignInfoAdapter, which also receives the on-duty and off-duty
 * minutes read from preferences. Tapping the date label opens a date picker seeded with the
 * current time, and the picked result goes to SignDatePickedListener.
 */
package com.alnevia.dtech.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.datetimepicker.DatePickerDialogs;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.util.TimeUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.Date;

public class SignInfoListActivity extends PagedListActivity<SignInfoBean> implements View.OnClickListener {

    private String orgId;
    /**
     * Package-visible. addRequestParams sends whatever it holds at load time as sDate.
     */
    String date;
    private int onDutyMinutes;//上班时间
    private int offDutyMinutes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so any override it calls already sees the
        // org id, the date and the duty minutes.
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());
        date = AppUtils.formatDate(new Date());
        Preferences settings = Preferences.getDefault(this);
        // The defaults "8:00" and "15:00" apply only when the preferences hold no onduty or
        // offduty value.
        onDutyMinutes = TimeUtils.toMinutes(settings.getStringOrDefault("onduty","8:00"));
        offDutyMinutes = TimeUtils.toMinutes(settings.getStringOrDefault("offduty","15:00"));
        super.onCreate(savedInstanceState);
        // Looked up only after super.onCreate, because this class never sets a content view
        // itself.
        dateView = (TextView) findViewById(R.id.date);
        dateView.setText(date);
        dateView.setOnClickListener(this);
    }

    TextView dateView;

    @Override
    protected BaseAdapter createAdapter() {
        return new SignInfoAdapter(this,this, R.layout.sign_info_item);
    }

    @Override
    protected int getItemLayout() {
        // Returns 0 and leaves bindItem and onItemClicked empty, because createAdapter supplies
        // SignInfoAdapter, which does its own row layout and binding.
        return 0;
    }

    @Override
    protected void bindItem(ViewHolder holder, SignInfoBean item) {

    }

    @Override
    protected void onItemClicked(int pos, SignInfoBean item) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/m_getOrgSign.do";
    }

    @Override
    protected TypeToken getResponseType() {
        return new SignInfoListTypeToken(this);
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("orgId", orgId);
        builder.addQueryParameter("sDate", date);
    }



    @Override
    public void onClick(View v) {

        DatePickerDialogs.show(this, System.currentTimeMillis(),
          new SignDatePickedListener(this), null);
    }
}
