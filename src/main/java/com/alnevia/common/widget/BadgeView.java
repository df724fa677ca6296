/*
 * Adds no behaviour to TextView; only the two-argument constructor exists, so it is built from
 * layout XML.
 */
package com.alnevia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small count shown over a tile; its look comes from the layout.
 */
public class BadgeView extends TextView {
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
