/*
 * Shows the evaluation summary for one user, read from the "bean" extra. onCreate binds the views,
 * creates the wait dialog, reads the bean, shows the name and avatar, and requests per-option
 * details by GET; DetailsCallback handles the reply. The activity is also the click handler for
 * sixteen option views, four options for each of four questions. For a leader, a tap opens
 * MZPYUserListActivity with the option's letter, its question id, and the evaluation and user ids.
 * The order of calls in onCreate matters because showUserInfo and requestDetails both read
 * resultBean.
 */
package com.alnevia.dtech.mzpy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;

public class MZPYDetailsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The order must stay in step with onClick, which picks index 0 to 3 by the prefix of the
     * tapped view's id.
     */
    public static final String[] questionIds = {
            "BB90413EBD09470DA754003BDF83DB11", // pay
            "27E8C9103FF7492C9EE6644333A03786", // activities
            "3632704B47094BD285B3D73D59A6B2D3", // work
            "78AF73DCA35A45358A2B28236E4A3ACF"  // effect
    };
    @Bind(R.id.user_image)
    ImageView mUserImage;
    @Bind(R.id.user_name)
    TextView mUserName;
    private MZPYResultBean resultBean;
    WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mzpy_detail);
        ButterKnife.bind(this);
        loadingDialog = WaitDialog.create(this);
        resultBean = AppUtils.getExtra("bean", MZPYResultBean.class, getIntent());
        showUserInfo();
        requestDetails();
    }

    private void showUserInfo() {
        mUserName.setText(resultBean.getUsername());
        Glide.with(this).load(resultBean.getImagePath()).placeholder(R.drawable.icon_contact_thum).into(mUserImage);
    }

    private void requestDetails() {
        loadingDialog.show();
        String url = "http://203.0.113.10:8080/djgl/phone/getEvaluationByUserId.do";
        // The query parameters are added through HttpUrl's builder, which encodes them into the
        // URL.
        HttpUrl httpUrl = HttpUrl.parse(url).newBuilder()
                .addQueryParameter("evaluationId", resultBean.getEvaluationId())
                .addQueryParameter("userId", resultBean.getUserId())
                .build();
        Request request = new Request.Builder().url(httpUrl).get().build();
        HttpClient.enqueue(request, requestCallback);
    }

    /**
     * Although declared below requestDetails, this field initializer runs before onCreate, so the
     * callback exists by the time the request is queued.
     */
    private TypedHttpCallback<MZPYDetailsBean.HttpMZPYDetailsBean> requestCallback = new DetailsCallback(this, MZPYDetailsBean.HttpMZPYDetailsBean.class);

    @Override
    public void onClick(View v) {
        UserVo loginUserInfo = UserVo.getLoginUserInfo(MZPYDetailsActivity.this);
        // Only a login user whose isleader is 1 gets a response; for anyone else a tap does
        // nothing.
        if (loginUserInfo.getIsleader() == 1) {
            String questionId = null;
            String answer;
            // The id's suffix gives the letter and its prefix gives the question index; for
            // example work_c yields "C" with questionIds[2].
            switch (v.getId()) {
                case R.id.pay_a:
                    answer = "A";
                    questionId = questionIds[0];
                    break;
                case R.id.pay_b:
                    answer = "B";
                    questionId = questionIds[0];
                    break;
                case R.id.pay_c:
                    answer = "C";
                    questionId = questionIds[0];
                    break;
                case R.id.pay_d:
                    answer = "D";
                    questionId = questionIds[0];
                    break;
                case R.id.activities_a:
                    answer = "A";
                    questionId = questionIds[1];
                    break;
                case R.id.activities_b:
                    answer = "B";
                    questionId = questionIds[1];
                    break;
                case R.id.activities_c:
                    answer = "C";
                    questionId = questionIds[1];
                    break;
                case R.id.activities_d:
                    answer = "D";
                    questionId = questionIds[1];
                    break;
                case R.id.work_a:
                    answer = "A";
                    questionId = questionIds[2];
                    break;
                case R.id.work_b:
                    answer = "B";
                    questionId = questionIds[2];
                    break;
                case R.id.work_c:
                    answer = "C";
                    questionId = questionIds[2];
                    break;
                case R.id.work_d:
                    answer = "D";
                    questionId = questionIds[2];
                    break;
                case R.id.effect_a:
                    answer = "A";
                    questionId = questionIds[3];
                    break;
                case R.id.effect_b:
                    answer = "B";
                    questionId = questionIds[3];
                    break;
                case R.id.effect_c:
                    answer = "C";
                    questionId = questionIds[3];
                    break;
                case R.id.effect_d:
                    answer = "D";
                    questionId = questionIds[3];
                    break;
                default:
                    // Any other id returns here, so an intent is built only when both the answer
                    // and questionId are set.
                    return;
            }

            Intent intent = new Intent(MZPYDetailsActivity.this, MZPYUserListActivity.class);
            intent.putExtra("answer", answer);
            intent.putExtra("qid", questionId);
            intent.putExtra("evaluationId", resultBean.getEvaluationId());
            intent.putExtra("userId", resultBean.getUserId());
            MZPYDetailsActivity.this.startActivity(intent);
        }
    }
}
