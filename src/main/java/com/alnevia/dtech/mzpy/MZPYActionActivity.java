/*
 * Screen where the user answers four single-choice questions about the person passed in as
 * "mzpybean" and submits them. The four radio groups share one check listener, and the answer
 * fields answer1 to answer4 hold the choices. report checks that all four are set, gets a grade
 * from ResultGrader and posts the answers as a form; SubmitCallback handles the reply. onCreate
 * must bind the views and read the extra before calling showUserInfo, which reads both.
 */
package com.alnevia.dtech.mzpy;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

public class MZPYActionActivity extends BaseActivity {
    @Bind(R.id.pay)
    RadioGroup mPay;
    @Bind(R.id.activities)
    RadioGroup mActivities;
    @Bind(R.id.work)
    RadioGroup mWork;
    @Bind(R.id.effect)
    RadioGroup mEffect;
    @Bind(R.id.user_image)
    ImageView mUserImage;
    @Bind(R.id.user_name)
    TextView mUserName;

    private MzpyBean mzpyBean;

    /**
     * Answer letters, null until set. report treats a null or empty value as an unanswered
     * question.
     */
    String answer1;
    String answer2;
    String answer3;
    String answer4;

    WaitDialog loadingDialog;

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioCheckListener(this);

    private TypedHttpCallback<HttpBaseBean> requestCallback = new SubmitCallback(this, HttpBaseBean.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzpy_action);
        ButterKnife.bind(this);
        mPay.setOnCheckedChangeListener(checkedChangeListener);
        mActivities.setOnCheckedChangeListener(checkedChangeListener);
        mWork.setOnCheckedChangeListener(checkedChangeListener);
        mEffect.setOnCheckedChangeListener(checkedChangeListener);

        // Read before showUserInfo and report, both of which dereference it.
        mzpyBean = AppUtils.getExtra("mzpybean", MzpyBean.class, getIntent());
        loadingDialog = WaitDialog.create(this);
        showUserInfo();
    }

    private void showUserInfo() {
        mUserName.setText(mzpyBean.getUsername());
        // Loaded as a bitmap into an ActionAvatarTarget that is given the avatar view to draw
        // into.
        Glide.with(this).load(mzpyBean.getImagePath()).asBitmap().centerCrop().placeholder(R.drawable.icon_contact_thum).into(new ActionAvatarTarget(this, mUserImage));
    }

    /**
     * Maps an option button id to its letter. Any id other than the four option buttons yields an
     * empty string, which the TextUtils.isEmpty check in report counts as no answer.
     */
    final String getOptionLetter(int id) {
        String answer = "";
        switch (id) {
            case R.id.btn_a:
                answer = "A";
                break;
            case R.id.btn_b:
                answer = "B";
                break;
            case R.id.btn_c:
                answer = "C";
                break;
            case R.id.btn_d:
                answer = "D";
                break;
        }
        return answer;

    }

    @OnClick(R.id.report)
    public void report() {
        // All four answers must be non-empty before anything is sent; otherwise only a toast
        // appears and no request is made.
        if (TextUtils.isEmpty(answer1) || TextUtils.isEmpty(answer2) || TextUtils.isEmpty(answer3) || TextUtils.isEmpty(answer4)) {
            ToastUtils.show(context, R.string.mzpy_is_null);
        } else {
            String grade = ResultGrader.grade(answer1, answer2, answer3, answer4);
            // The answers field holds the four letters followed by the grade, separated by commas;
            // answers A, B, A, C with grade G give "A,B,A,C,G".
            grade = answer1 + "," + answer2 + "," + answer3 + "," + answer4 + "," + grade;
            // The dialog is shown before the request is queued, and nothing in this method closes
            // it.
            loadingDialog.show();
            RequestBody body = new FormEncodingBuilder()
                    .add("evaluationId", mzpyBean.getEvaluationId())
                    .add("userId", mzpyBean.getUserId())
                    .add("answers", grade)
                    .build();
            Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/addEvaluationAnswer.do")
                    .post(body)
                    .build();
            // enqueue returns at once; the server reply arrives later in requestCallback.
            HttpClient.enqueue(request, requestCallback);
        }
    }

}
