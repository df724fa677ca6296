package com.alnevia.dtech.zbsk;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.net_sign.TodoSignListActivity;
import com.alnevia.dtech.dh.login.LoginManager;
import com.alnevia.dtech.signin.PersonalAttendanceActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class ZBSKmainActivity extends BaseActivity {
    /**
     * These fields are package-private because the generated binder in this package assigns them
     * directly.
     */
    @Bind(R.id.ly_zbsk_czbsp)
    LinearLayout mCzbsp;
    @Bind(R.id.ly_zbsk_pxqd)
    LinearLayout mPxqd;
    @Bind(R.id.ly_zbsk_rckq)
    LinearLayout mRckq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zbsk_select_main_activity);
        // This call must follow setContentView, since the binder looks the views up in the
        // inflated layout and fails if one is missing.
        ButterKnife.bind(this);
    }

    /**
     * 支部实况
     */
    @OnClick(R.id.ly_zbsk_czbsp)
    public void gotoZbsk() {
        // The screen passes a fixed label and false to LoginManager.login; where the user goes
        // next is decided there.
        LoginManager.getInstance(this).login("\u652f\u90e8\u5b9e\u51b5", false);
    }

    /**
     * 日常考勤
     */
    @OnClick(R.id.ly_zbsk_rckq)
    public void gotoRckq() {
        AppUtils.startActivity(this, PersonalAttendanceActivity.class);
    }

    /**
     * 培训签到
     */
    @OnClick(R.id.ly_zbsk_pxqd)
    public void gotoPxqd() {
        AppUtils.startActivity(this, TodoSignListActivity.class);

    }

}
