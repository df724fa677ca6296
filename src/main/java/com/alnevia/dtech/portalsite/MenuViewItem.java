/*
 * A FrameLayout that accepts touches only where its bitmap background is not fully transparent.
 * Only ACTION_DOWN is checked; other actions go straight to the FrameLayout handling. On the first
 * down the bitmap and its size are read from the current background drawable and cached, so the
 * background must be a BitmapDrawable by then.
 */
package com.alnevia.dtech.portalsite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MenuViewItem extends FrameLayout {
    private Bitmap bitmap;
    /**
     * -1 in either size means the bitmap has not been read yet; the first ACTION_DOWN fills both.
     */
    private int bitmapWidth = -1;
    private int bitmapHeight = -1;

    public MenuViewItem(Context context) {
        super(context);

    }

    public MenuViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();

        if (action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        } else {
            int x = (int) event.getX();
            int y = (int) event.getY() - 40;// vertical offset applied before sampling the background bitmap
            if (bitmapWidth == -1 || bitmapHeight == -1) {
                bitmap = ((BitmapDrawable) this.getBackground().getCurrent()).getBitmap();
                bitmapWidth = bitmap.getWidth();// 得到图片的宽，高
                bitmapHeight = bitmap.getHeight();
            }
            Log.e("dev", "height =========== " + bitmapHeight);
            Log.e("dev", "y =========== " + y);
            // transparent pixels of the background do not take the touch
            if (null != bitmap && x >= 0 && y >= 0 && x < bitmapWidth && y < bitmapHeight) {
                int color = bitmap.getPixel(x, y);
                // A pixel value of 0 is fully transparent. Returning false on the down event means
                // this view gets none of the rest of the gesture, so the touch reaches the views
                // behind it.
                if (color == 0) {
                    return false;
                } else {
                    return super.onTouchEvent(event);
                }

            }
        }

        // Also reached when the down point falls outside the bitmap: for example x=10 with a raw y
        // of 30 gives y=-10, so the touch is declined.
        return false;
    }
}
