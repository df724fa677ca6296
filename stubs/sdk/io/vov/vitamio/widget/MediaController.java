/*
 * Stand-in for Vitamio's playback controls: Android's own MediaController.
 */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }

    /** Android's controls always seek while the bar is dragged. */
    public void setInstantSeeking(boolean seekWhenDragging) {
    }
}
