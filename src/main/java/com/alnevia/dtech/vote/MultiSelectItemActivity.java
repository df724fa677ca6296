/*
 * Lists the selectable items of one vote activity and turns the user's choices into a request to
 * VoteReportActivity. onCreate derives a voter identifier from the telephony device id, or from a
 * stored random UUID when that is empty. It reads the activity id, period, title and maximum
 * selection count from the intent, binds views, installs the adapter and starts loading; loading
 * repeats on every restart. selectOk joins the ids of the selected entries in selectBeans, rejects
 * the choice when more than the maximum are selected, and otherwise opens the report screen. Past
 * votes hide the confirm button.
 */
package com.alnevia.dtech.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultiSelectItemActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private String activityId;
    WaitDialog loadingDialog;
    String period;
    @Bind(R.id.list) ListView mListView;
    @Bind(R.id.select_ok)
    Button mSelectOk;
    BaseListAdapter<SelectBean> adapter;
    List<SelectBean> selectBeans;
    private String deviceId;
    private int maxSelect = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_select_list);
        loadingDialog = WaitDialog.create(this);

        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // When getDeviceId gives null or an empty string, the persisted value from getOrCreateUuid
        // is used instead.
        deviceId = tm.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getOrCreateUuid(this);
        }
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        period = intent.getStringExtra("period");
        String title = intent.getStringExtra("title");
        setTitleText(title);
        // Overwrites the field's initial value of 1. With no "number" extra it becomes 0, so
        // selecting even one item exceeds the limit in selectOk.
        maxSelect = intent.getIntExtra("number", 0);
        selectBeans = new ArrayList<>();
        // Binding must come before setupAdapter and the period check, which use mListView and
        // mSelectOk.
        ButterKnife.bind(this);
        setupAdapter();
        loadItems();
        if (TimePeriod.PAST.toString().equals(period)){
            mSelectOk.setVisibility(View.GONE);
        }
        mListView.setOnItemClickListener(this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the item list each time the activity comes back from being stopped, for example
        // on returning from VoteReportActivity.
        loadItems();
    }
    private void loadItems() {
        loadingDialog.show();
        // Requests the item list for activityId; the response goes to callback, which was built
        // with this activity.
        HttpUrl httpUrl = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/getActivityItemList.do");
        httpUrl = httpUrl.newBuilder().addQueryParameter("activityId", activityId).build();
        Request request = new Request.Builder().url(httpUrl).get().build();
        HttpClient.enqueue(request, callback);
    }

    private void setupAdapter() {
        adapter = new SelectItemAdapter(this, this, R.layout.activity_multi_select_list_item);
        mListView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
    /**
     * Declared below its use in loadItems, but field initializers run during construction, so it
     * is already set when onCreate calls loadItems.
     */
    private TypedHttpCallback<SelectBean.HttpSelectBean> callback = new SelectHttpCallback(this, SelectBean.HttpSelectBean.class);
    @OnClick(R.id.select_ok)
    public void selectOk() {
        String ids = "";
        int checkNum = 0;
        // Example: with items 3 and 7 selected, ids becomes "3,7," with a trailing comma and
        // checkNum is 2.
        for (SelectBean selectBean : selectBeans) {
            if (selectBean.isSelect()) {
                ids = ids + selectBean.getId() + ",";
                checkNum++;
            }
        }
        // Only going over the limit is rejected; selecting zero items passes and sends an empty
        // ids string.
        if (maxSelect < checkNum) {
            ToastUtils.show(this, getString(R.string.vote_number, maxSelect));
        } else {
            UserVo userVo = UserVo.getLoginUserInfo(this);
            // A logged-in user's id replaces the device or UUID identifier as the voter key sent
            // as szImei.
            if(userVo != null){
                deviceId = userVo.getUserId();
            }
            Intent intent = new Intent(this, VoteReportActivity.class);
            intent.putExtra("szImei", deviceId);
            intent.putExtra("activityId", activityId);
            intent.putExtra("val", ids);
            startActivity(intent);
        }
    }
    /**
     * Returns the UUID saved under "uuid" in the default preferences. On the first call it
     * generates and stores a random one, so later calls return the same value.
     */
    public static String getOrCreateUuid(Context ctx) {
        Preferences prefs = Preferences.getDefault(ctx);
        String aid = prefs.getString("uuid");
        if (TextUtils.isEmpty(aid)) {
            aid = UUID.randomUUID().toString();
            prefs.putString("uuid", aid);
        }

        return aid;
    }
}
