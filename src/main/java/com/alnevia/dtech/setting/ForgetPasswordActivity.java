/*
 * Runs a two-step password recovery behind one button. doNext first looks up the security question
 * for the entered account. Once a question is known, it sends the typed answer for that account
 * instead. Both steps are GET requests with query parameters, each guarded by an empty-input toast
 * and covered by a wait dialog. Replies go to FindQuestionCallback and VerifyAnswerCallback, both
 * typed as FindQuestionBean. Which step runs depends on passwordQuestion, which this class never
 * assigns and which is package-visible.
 */
package com.alnevia.dtech.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;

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
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

public class ForgetPasswordActivity extends BaseActivity {

    @Bind(R.id.user_account)
    ClearableEditText mUserAccount;
    @Bind(R.id.find_pass_question)
    ClearableEditText mFindPassQuestion;
    @Bind(R.id.find_pass_answer)
    ClearableEditText mFindPassAnswer;
    @Bind(R.id.find_pass_ly)
    LinearLayout mFindPassLy;
    @Bind(R.id.update)
    Button mUpdate;

    WaitDialog progressDialog;

    /**
     * searchQuestion copies it from the account input and searchAnswer reuses it. The answer is
     * therefore checked against the account that fetched the question, even if the input is edited
     * later.
     */
    private String account;
    /**
     * Null or empty means step one; any non-empty text switches doNext to checking the answer.
     */
    String passwordQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pass);
        ButterKnife.bind(this);
        progressDialog = WaitDialog.create(this);

    }

    // Looks up the security question first; once the question is shown, checks the answer instead
    @OnClick(R.id.update)
    public void doNext() {
        if (TextUtils.isEmpty(passwordQuestion)) {
            searchQuestion();
        } else {
            searchAnswer();
        }
    }

    private void searchAnswer() {
        // An empty answer stops here with a toast, so the dialog is shown only when a request
        // really goes out.
        String answer = mFindPassAnswer.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.show(this, R.string.input_find_pass_answer);
            return;
        }
        progressDialog.show();

        // addQueryParameter percent-encodes the values, so spaces or symbols in the answer reach
        // the server intact.
        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/searchAns.do").newBuilder()
                .addQueryParameter("account", account)
                .addQueryParameter("pwdAns", answer)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        HttpClient.enqueue(request, answerCallback);
    }


    private void searchQuestion() {
        // Assigned before the empty check, so an empty input also wipes any account kept from an
        // earlier lookup.
        account = mUserAccount.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(this, R.string.input_account);
            return;
        }
        progressDialog.show();

        HttpUrl url = HttpUrl.parse("http://203.0.113.10:8080/djgl/phone/searchQues.do").newBuilder()
                .addQueryParameter("account", account)
                .build();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        HttpClient.enqueue(request, questionCallback);
    }


    /**
     * Both callbacks are made at construction with this activity and reused for every request of
     * their step.
     */
    private TypedHttpCallback<FindQuestionBean> questionCallback = new FindQuestionCallback(this,
            FindQuestionBean.class);

    private TypedHttpCallback<FindQuestionBean> answerCallback = new VerifyAnswerCallback(this,
            FindQuestionBean.class);

    /**
     * Static, so it holds no reference to the activity. It adds msg and pwdQues to the fields of
     * HttpBaseBean and is the reply type for both steps.
     */
    public static class FindQuestionBean extends HttpBaseBean {
        private String msg;
        private String pwdQues;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getPwdQues() {
            return pwdQues;
        }

        public void setPwdQues(String pwdQues) {
            this.pwdQues = pwdQues;
        }
    }
}
