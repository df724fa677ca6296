/*
 * Splash screen that, once the splash animation ends, either opens LoginActivity when no login is
 * saved or logs in again with the saved account and password. It acts as the LoginView for a
 * LoginPresenter: success and failure both dismiss the wait dialog and open MainActivity, while
 * onUnicomRequired only dismisses it.
 */
package com.alnevia.dtech.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alnevia.common.ui.BaseSplashActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.yanbian.R;

public class WelcomeActivity extends BaseSplashActivity implements LoginView {
	private ImageView splashImage;
	private WaitDialog loadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so these calls come
		// before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		splashImage = (ImageView) findViewById(R.id.welcome_image);
		splashImage.setImageResource(R.drawable.welcome_bg);
		loadingDialog = WaitDialog.create(this);
		loadingDialog.setOnCancelListener(new WelcomeCancelListener(this));
	}

	final void onPrepare() {}

	@Override
	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent();
		UserVo userVo = UserVo.getLoginUserInfo(WelcomeActivity.this);
		if (userVo == null) {
			intent.setClass(getApplicationContext(), LoginActivity.class);
			startActivity(intent);
			finish();
		} else {
			loadingDialog.show();
			LoginPresenter presenter = new LoginPresenter(this);
			presenter.setCallback(this);
			// The account and password come from the copy stored at the last successful login.
			presenter.login(userVo.getAccount(), userVo.getPassword());
		}
	}
	
	private void navigateToMain() {
		Intent intent = new Intent(this, MainActivity.class);
		// With CLEAR_TOP, any activities above an existing MainActivity in its task are closed
		// before this screen finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	public void onLoginSuccess() {
		loadingDialog.dismiss();
		navigateToMain();
	}

	@Override
	public void onLoginFailure() {
		loadingDialog.dismiss();
		navigateToMain();
	}

	@Override
	public void onUnicomRequired() {
		loadingDialog.dismiss();
	}
}
