/*
 * Shows a chat picture full screen. Glide loads the remotepath extra into the image view, with a
 * placeholder until it arrives, and a tap on the image closes the activity through
 * CloseActivityClickListener.
 */
package com.alnevia.dtech.chat.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;

/**
 * A chat picture at full size; a tap closes it.
 */
public class EaseShowBigImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_big_image);
        ImageView image = (ImageView) findViewById(R.id.image);
        Glide.with(this).load(AppUtils.getExtra("remotepath", String.class, getIntent()))
                .placeholder(R.drawable.em_empty_photo).into(image);
        image.setOnClickListener(new CloseActivityClickListener(this));
    }
}
