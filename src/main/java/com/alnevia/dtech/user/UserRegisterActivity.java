/*
 * Registration form. register validates the inputs in a fixed order and shows a toast for the
 * first failure. Only a fully valid form reaches submitRegistration, which shows the wait dialog
 * and posts the form-encoded fields, with the shared RegisterCallback handling the reply.
 */
package com.alnevia.dtech.user;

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
import com.alnevia.common.widget.ClearableEditText;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.IdCardValidator;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserRegisterActivity extends BaseActivity {
    @Bind(R.id.user_phone)
    ClearableEditText mUserPhone;
    @Bind(R.id.user_pwd)
    ClearableEditText mUserPwd;
    @Bind(R.id.user_pwd_confirm)
    ClearableEditText mUserPwdConfirm;
    @Bind(R.id.user_r_name)
    ClearableEditText mUserRName;
    @Bind(R.id.user_id_card)
    ClearableEditText mUserIdCard;
    WaitDialog loadingDialog;
    /**
     * Holds the ID card text from the last attempt that passed the earlier checks;
     * submitRegistration reads the field's text again rather than this value.
     */
    String idCard = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        loadingDialog = WaitDialog.create(this);
    }

    @OnClick(R.id.register)
    public void register() {
        // Checks run in order: required fields, then password match, then phone format, then ID
        // card. The confirmation needs no empty check of its own because it must equal the
        // non-empty password.
        if (TextUtils.isEmpty(mUserPhone.getText() + "")
                || TextUtils.isEmpty(mUserPwd.getText() + "")
                || TextUtils.isEmpty(mUserRName.getText() + "")) {
            Toast.makeText(getApplicationContext(), R.string.label_not_null, Toast.LENGTH_SHORT).show();
        } else if (!(mUserPwd.getText() + "").equals(mUserPwdConfirm.getText() + "")) {
            Toast.makeText(getApplicationContext(), R.string.label_password_no_same, Toast.LENGTH_SHORT).show();
        } else if (!isValidPhone(mUserPhone.getText() + "")) {
            Toast.makeText(getApplicationContext(), R.string.user_phone_err, Toast.LENGTH_SHORT).show();
        } else {
            idCard = mUserIdCard.getText() + "";
            IdCardValidator idCardValidator = new IdCardValidator();
            String error = idCardValidator.validate(idCard);
            // The ID card is optional. An empty value skips the validator's verdict, while a
            // non-empty one must produce no error message, otherwise that message becomes the
            // toast.
            if (idCard.length() == 0 || TextUtils.isEmpty(error)) {

                submitRegistration();
            } else {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void submitRegistration() {
        loadingDialog.show();
        RequestBody requestBody = new FormEncodingBuilder()
                .add("userName", mUserRName.getText() + "")
                .add("password", mUserPwd.getText().toString())
                .add("phone", mUserPhone.getText().toString())
                .add("idCard", mUserIdCard.getText()+"")
                .build();
        Request request = new Request.Builder().url("http://203.0.113.1:8080/djgl/phone/register.do").post(requestBody).build();
        // Every submission reports to the same registerCallback field rather than a new callback.
        HttpClient.enqueue(request, registerCallback);
    }

    /**
     * Built once when the activity is constructed, with this activity and HttpBaseBean as the
     * expected response type.
     */
    private TypedHttpCallback<HttpBaseBean> registerCallback = new RegisterCallback(this, HttpBaseBean.class);

    // 验证手机号码
    public static boolean isValidPhone(String phones) {
        // Accepts exactly 11 digits, starting with 1 followed by a digit from 3 to 9. For example,
        // 13812345678 passes, while 12812345678 and 1381234567 fail.
        Pattern p = Pattern.compile("^1[3-9][0-9]{9}$");
        Matcher m = p.matcher(phones);
        return m.matches();
    }
}
