package com.alnevia.dtech.party_cost;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.datetimepicker.DatePickerDialogs;
import com.alnevia.dtech.view.LeftRightTextViewCustomCell;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;

/**
 * A manager records a member's payment: the member, the months paid from and to, the amount and
 * a remark.
 */
public class PartyAddRecordActivity extends BaseActivity {
    static final int SELECT_USER = 1001;

    LeftRightTextViewCustomCell mPayUserName;
    LeftRightTextViewCustomCell mPayDateS;
    LeftRightTextViewCustomCell mPayDateE;
    EditText mPayNumber;
    EditText mRemarks;
    WaitDialog progressDialog;
    String payDateStart;
    String payDateEnd;
    String memberId;
    String memberName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_add_record);
        ButterKnife.bind(this);
        progressDialog = WaitDialog.create(this);
    }

    void selectUser() {
        startActivityForResult(new Intent(this, PartySelectUserActivity.class), SELECT_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_USER && resultCode == 1002) {
            memberId = data.getStringExtra("party_member_id");
            memberName = data.getStringExtra("party_member_name");
            mPayUserName.getDetailTextView().setText(memberName);
        }
    }

    void pay_date_s() {
        DatePickerDialogs.show(this, System.currentTimeMillis(), new PayDateSSetListener(this), null);
    }

    void pay_date_e() {
        DatePickerDialogs.show(this, System.currentTimeMillis(), new PayDateESetListener(this), null);
    }

    void confirmPay() {
        String money = mPayNumber.getText().toString();
        if (TextUtils.isEmpty(memberId) || TextUtils.isEmpty(payDateStart) || TextUtils.isEmpty(payDateEnd)
                || TextUtils.isEmpty(money)) {
            ToastUtils.show(this, R.string.label_not_null);
            return;
        }
        if (payDateEnd.compareTo(payDateStart) < 0) {
            ToastUtils.show(this, R.string.label_date_order);
            return;
        }
        progressDialog.show();
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/addPartyMoney.do")
                .post(new FormEncodingBuilder().add("party_member_id", memberId).add("party_member_name", memberName)
                        .add("start_date", payDateStart).add("end_date", payDateEnd).add("money", money)
                        .add("remark", mRemarks.getText().toString()).build()).build();
        HttpClient.enqueue(request, new AddRecordCallback(this, HttpBaseBean.class));
    }
}
