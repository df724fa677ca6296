/*
 * A welcome screen that runs full-screen with its own welcome image, reusing the flow of
 * WelcomeActivity. When the inherited animation ends, it opens YBMainActivity and closes itself.
 */
package com.alnevia.dtech.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.jindalai.YBMainActivity;
import com.alnevia.dtech.user.LoginView;
import com.alnevia.dtech.user.WelcomeActivity;
import com.alnevia.dtech.yanbian.R;

public class WelcomeYbActicity extends WelcomeActivity implements LoginView {
    private ImageView welcomeImage;
    private WaitDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除状态栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // welcome_image is looked up right after super.onCreate, so the layout must be inflated by
        // then.
        welcomeImage = (ImageView) findViewById(R.id.welcome_image);
        welcomeImage.setImageResource(R.drawable.icon_welcome_yb);
        // The wait dialog is created with a cancel listener here, but nothing in this class shows
        // it.
        progressDialog = WaitDialog.create(this);
        progressDialog.setOnCancelListener(new WelcomeCancelListener(this));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent intent = new Intent(this, YBMainActivity.class);
        startActivity(intent);
        // Finishing takes the welcome screen off the back stack, so Back from the main screen does
        // not return to it.
        finish();
    }

}
