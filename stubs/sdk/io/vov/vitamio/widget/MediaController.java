/*
 * Stand-in for Vitamio's playback controls (part of a renderer that cannot be had here).
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    private boolean instantSeeking;

    public MediaController(Context context) {
        super(context);
    }

    public void setInstantSeeking(boolean seekWhenDragging) {
        instantSeeking = seekWhenDragging;
    }
}
