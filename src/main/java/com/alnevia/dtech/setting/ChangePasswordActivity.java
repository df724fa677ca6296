/*
 * Lets the logged-in user change their password. savePassword checks the three inputs, then
 * requestPasswordChange shows a wait dialog and posts the account with the old and new passwords
 * as a form. The reply goes to a ChangePasswordCallback holding this activity, which reads
 * progressDialog and newpassword back from here; that is why those fields are package-visible.
 */
package com.alnevia.dtech.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

public class ChangePasswordActivity extends BaseActivity {

    @Bind(R.id.old_password)
    EditText oldPassword;
    @Bind(R.id.newpassword)
    EditText newpassword;
    @Bind(R.id.againnewpassword)
    EditText againnewpassword;

    /**
     * Created in onCreate before any request can start. requestPasswordChange shows it and only
     * the callback dismisses it.
     */
    WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = WaitDialog.create(this);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.save_password)
    public void savePassword() {
        // Appending an empty string turns the Editable into a String, so equals below compares
        // text.
        String oldPwd = oldPassword.getText() + "";
        String newPwd = newpassword.getText() + "";
        String againNewPwd = againnewpassword.getText() + "";
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(againNewPwd)) {
            Toast.makeText(getApplicationContext(), R.string.label_not_null, Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: new "abc1" and repeat "abc" stop here with a toast and send no request. The old
        // password is never checked locally; only the server checks it.
        if (!newPwd.equals(againNewPwd)) {
            Toast.makeText(getApplicationContext(), R.string.label_password_no_same, Toast.LENGTH_SHORT).show();
            return;
        }
        requestPasswordChange();
    }

    /**
     * Reads the inputs again instead of taking the checked strings, so it sends whatever they hold
     * when it runs. It is public and does no checks of its own.
     */
    public void requestPasswordChange() {
        progressDialog.show();
        // The account comes from the stored login user, not from an input on this screen.
        UserVo userVo = UserVo.getLoginUserInfo(this);
        RequestBody formBody = new FormEncodingBuilder()
                .add("account", userVo.getAccount())
                .add("oldPassWord", oldPassword.getText().toString())
                .add("newPassWord", newpassword.getText().toString())
                .build();

        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/updatePassWord.do")
                .post(formBody)
                .build();
        // Returns at once; the reply arrives later on callback.
        HttpClient.enqueue(request, callback);
    }


    /**
     * Set at construction, before onCreate, so it holds this activity while its views are still
     * unbound. It only reads them once a reply arrives.
     */
    private TypedHttpCallback<HttpBaseBean> callback = new ChangePasswordCallback(this, HttpBaseBean.class);
}
