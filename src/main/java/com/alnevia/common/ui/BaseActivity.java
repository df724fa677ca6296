/*
 * Gives every screen a context field that points to itself, and an optional status bar colour that
 * subclasses choose through getStatusBarColor. setTitleText forwards to the activity title.
 */
package com.alnevia.common.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. It sets no content view; subclasses do after super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        int color = getStatusBarColor();
        // The colour is applied only from Lollipop on, where the window status bar colour exists;
        // a value of 0 skips the resource lookup entirely.
        if (color != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    /** A colour resource id for the status bar, or 0 to keep the theme's. */
    protected int getStatusBarColor() {
        return 0;
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setTitleText(int resId) {
        setTitle(resId);
    }
}
