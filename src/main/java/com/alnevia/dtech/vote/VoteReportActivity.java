package com.alnevia.dtech.vote;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.ClearableEditText;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects a voter's name and phone number and posts them with the chosen vote item ids. The
 * activity id, item ids and device id arrive as intent extras in onCreate. voteReport validates
 * the input, shows the loading dialog and enqueues the request. ReportHttpCallback dismisses the
 * dialog and closes the screen when the server reports success.
 */
public class VoteReportActivity extends BaseActivity {
    @Bind(R.id.user_name)
    ClearableEditText mUserName;
    @Bind(R.id.user_phone)
    ClearableEditText mUserPhone;
    private String imei;
    private String itemIds;
    private String activityId;

    /**
     * Built at construction with this activity. It reads loadingDialog only when a response
     * arrives, which is after onCreate has set it.
     */
    private TypedHttpCallback<HttpBaseBean> callback = new ReportHttpCallback(this, HttpBaseBean.class);

    WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_report);
        ButterKnife.bind(this);
        // Must be created before any submission, because both voteReport and the callback use it.
        loadingDialog = WaitDialog.create(this);
        Intent intent = getIntent();
        imei = intent.getStringExtra("szImei");
        activityId = intent.getStringExtra("activityId");
        // The selected item ids arrive under the "val" key and are posted unchanged as "itemIds".
        itemIds = intent.getStringExtra("val");
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.vote_report)
    public void voteReport() {
        // Checks run in order: empty name, empty phone, then phone format. Only the first failure
        // is reported and nothing is sent.
        if (TextUtils.isEmpty(mUserName.getText())) {
            ToastUtils.show(context, R.string.name_isnull);
        } else if (TextUtils.isEmpty(mUserPhone.getText())) {
            ToastUtils.show(context, R.string.phone_isnull);
        } else if (!isValidPhone(mUserPhone.getText() + "")) {
            Toast.makeText(getApplicationContext(), R.string.user_phone_err, Toast.LENGTH_SHORT)
                    .show();
        } else {
            loadingDialog.show();
            // The device identifier from the intent is sent as "userId", alongside the typed name
            // and phone.
            RequestBody requestBody =
                    new FormEncodingBuilder().add("activityId", activityId).add("itemIds", itemIds)
                            .add("userId", imei).add("realName", mUserName.getText() + "")
                            .add("phone", mUserPhone.getText() + "").build();
            Request request =
                    new Request.Builder().url("http://203.0.113.1:8080/djgl/phone/vote.do").post(requestBody)
                            .build();
            HttpClient.enqueue(request, callback);
        }
    }

    /**
     * Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more digits.
     * For example, 1 followed by 5 and nine zeros passes, while a second digit of 2 or a 10-digit
     * string fails.
     */
    public static boolean isValidPhone(String phone) {
        String regExp;
        regExp = "^1[3-9][0-9]{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }
}
