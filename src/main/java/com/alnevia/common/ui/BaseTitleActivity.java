/*
 * initBaseViews finds R.id.back in the current content view; in a layout without that id it binds
 * nothing.
 */
package com.alnevia.common.ui;

import android.view.View;

import com.alnevia.base.R;

/**
 * Base of the screens that draw their own title bar: initBaseViews, called after setContentView,
 * makes the bar's back button close the screen.
 */
public class BaseTitleActivity extends BaseActivity {

    protected void initBaseViews() {
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }
}
