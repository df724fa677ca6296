/*
 * Lets the logged-in user replace the security question and answer used for password recovery.
 * updatePassFindBackQuestion requires both inputs to be non-empty, then calls
 * requestQuestionUpdate. That method shows the wait dialog and posts the user id with the question
 * and answer. The reply goes to a FindBackQuestionCallback, which dismisses progressDialog from
 * here and finishes this activity on success.
 */
package com.alnevia.dtech.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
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
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

public class ChangePasswordFindBackQuestionActivity extends BaseActivity {

    @Bind(R.id.find_pass_question)
    ClearableEditText mFindPassQuestion;
    @Bind(R.id.find_pass_answer)
    ClearableEditText mFindPassAnswer;
    @Bind(R.id.update)
    Button mSavePassword;

    /**
     * Created in onCreate and shown by requestQuestionUpdate; only the callback dismisses it.
     */
    WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = WaitDialog.create(this);
        setContentView(R.layout.activity_update_find_pass_question);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.update)
    public void updatePassFindBackQuestion() {
        // oldPwd holds the question text and newPwd the answer text. Both only have to be
        // non-empty; nothing checks their length or content.
        String oldPwd = mFindPassQuestion.getText() + "";
        String newPwd = mFindPassAnswer.getText() + "";
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            Toast.makeText(getApplicationContext(), R.string.label_not_null, Toast.LENGTH_SHORT).show();
            return;
        }
        requestQuestionUpdate();
    }

    /**
     * Public and unchecked: calling it directly skips the empty test and sends whatever the inputs
     * hold.
     */
    public void requestQuestionUpdate() {

        progressDialog.show();
        // Identifies the user by the stored login user's id, unlike the password change, which
        // sends the account.
        UserVo userVo = UserVo.getLoginUserInfo(this);
        RequestBody formBody = new FormEncodingBuilder()
                .add("userId", userVo.getUserId())
                .add("pwdQus", mFindPassQuestion.getText().toString())
                .add("pwdAns", mFindPassAnswer.getText().toString())
                .build();

        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/djgl/phone/updateUserInfo.do")
                .post(formBody)
                .build();
        // Returns at once; the dialog stays up until the callback runs.
        HttpClient.enqueue(request, callback);
    }


    /**
     * Set at construction with this activity, so the callback exists before onCreate and before
     * any request is sent.
     */
    private TypedHttpCallback<HttpBaseBean> callback = new FindBackQuestionCallback(this, HttpBaseBean.class);
}
