/*
 * ImageWorker that produces video thumbnails: each data value is turned into a path string, and a
 * micro-size frame is extracted on a pool thread.
 */
package com.alnevia.dtech.chat.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

public class VideoFrameWorker extends ImageWorker {

    protected int imageWidth;
    protected int imageHeight;

    public VideoFrameWorker(Context context, int imageSize) {
        super(context);
        // A single size value is used for both width and height.
        setImageSize(imageSize);
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }

    public void setImageSize(int imageSize) {
        setImageSize(imageSize, imageSize);
    }

    @Override
    protected Bitmap processBitmap(Object data) {
        // createVideoThumbnail returns null on failure, so the task then shows nothing and caches
        // nothing.
        return ThumbnailUtils.createVideoThumbnail(String.valueOf(data),
                    MediaStore.Video.Thumbnails.MICRO_KIND);


    }
}
