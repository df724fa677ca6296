/*
 * Registers the activity itself as the animation listener; every listener method is empty here, so
 * a subclass that does not override onAnimationEnd stays on the splash.
 */
package com.alnevia.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.alnevia.base.R;

/**
 * Splash base: shows the splash layout, fades its welcome_image in, and tells the subclass through
 * onAnimationEnd when the fade is over.
 */
public class BaseSplashActivity extends Activity implements Animation.AnimationListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The image starts at 30% opacity rather than hidden, and reaches full opacity after 2000
        // ms.
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        animation.setAnimationListener(this);
        findViewById(R.id.welcome_image).startAnimation(animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
