/*
 * Entry menu with four items: three open list screens and close this one, and the fourth logs the
 * saved user in again before going to MainActivity. Clicks come from the generated ViewBinder that
 * ButterKnife.bind installs. The screen is its own LoginView, so LoginPresenter reports back
 * through onLoginSuccess, onLoginFailure and onUnicomRequired, each of which dismisses the wait
 * dialog.
 */
package com.alnevia.dtech.jindalai;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.trans_info.TransferInListActivity;
import com.alnevia.dtech.side_story.SideStoryListActivity;
import com.alnevia.dtech.twolearntodo.TLTDListActivity;
import com.alnevia.dtech.user.LoginActivity;
import com.alnevia.dtech.user.LoginPresenter;
import com.alnevia.dtech.user.LoginView;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import io.vov.vitamio.LibsChecker;

public class TstdAndDbuildActivity extends BaseActivity implements LoginView {

    private WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tstd_and_dbuild_activity);
        // Must follow setContentView, because the binder looks up the item views in the inflated
        // layout.
        ButterKnife.bind(this);

        progressDialog = WaitDialog.create(this);
        // Created up front so goDbuild can show it and every login callback can dismiss it.
        progressDialog.setOnCancelListener(new TstdCancelListener(this));

        //Vitamio
        LibsChecker.checkVitamioLibs(this);
    }

    @OnClick(R.id.item_dbuild)
    public void goDbuild() {
        Intent intent = new Intent();
        UserVo user = UserVo.getLoginUserInfo(this);
        if (user == null){
            intent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        } else {
            progressDialog.show();

            LoginPresenter presenter = new LoginPresenter(this);
            presenter.setCallback(this);
            presenter.login(user.getAccount(), user.getPassword());
        }
    }

    @OnClick(R.id.item_tstd)
    public void goTstd() {
        AppUtils.startActivity(this, TLTDListActivity.class);
        finish();
    }

    @OnClick(R.id.item_side_story)
    public void gotoSideStory() {
        AppUtils.startActivity(this, SideStoryListActivity.class);
        finish();
    }

    @OnClick(R.id.item_flow_vip)
    public void gotoFlowVip() {
        AppUtils.startActivity(this, TransferInListActivity.class);
        finish();
    }

    /**
     * NEW_TASK plus CLEAR_TOP clears any activities above an existing MainActivity instance as it
     * is brought up, then this screen closes.
     */
    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess() {
        progressDialog.dismiss();
        navigateToMain();
    }

    final void onDialogCancel() {}

    /**
     * A failed login also goes to MainActivity, the same as success.
     */
    @Override
    public void onLoginFailure() {
        progressDialog.dismiss();
        navigateToMain();
    }

    /**
     * Only hides the dialog, so the user stays on this screen.
     */
    @Override
    public void onUnicomRequired() {
        progressDialog.dismiss();
    }
}
