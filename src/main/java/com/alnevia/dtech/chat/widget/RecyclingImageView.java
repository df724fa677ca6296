/*
 * Adds no behaviour to ImageView. Its one constructor takes attributes, so it is created by layout
 * inflation.
 */
package com.alnevia.dtech.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the video grid's cells.
 */
public class RecyclingImageView extends ImageView {
    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
