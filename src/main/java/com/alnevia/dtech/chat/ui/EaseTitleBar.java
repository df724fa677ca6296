/*
 * Inflates its own layout into itself and keeps the title and right image views. The left and
 * right click areas are looked up only when a listener is set, so callers can attach or replace
 * handlers at any time after construction.
 */
package com.alnevia.dtech.chat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

/**
 * The chat's title bar: back on the left, the title, and a button on the right.
 */
public class EaseTitleBar extends RelativeLayout {
    private final TextView titleView;
    private final ImageView rightImage;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as the attached root, so every child id below is found by this
        // view's own findViewById.
        LayoutInflater.from(context).inflate(R.layout.ease_widget_title_bar, this);
        titleView = (TextView) findViewById(R.id.title);
        rightImage = (ImageView) findViewById(R.id.right_image);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setLeftLayoutClickListener(View.OnClickListener listener) {
        findViewById(R.id.left_layout).setOnClickListener(listener);
    }

    public void setRightLayoutClickListener(View.OnClickListener listener) {
        findViewById(R.id.right_layout).setOnClickListener(listener);
    }
}
