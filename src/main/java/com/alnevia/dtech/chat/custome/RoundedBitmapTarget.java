/*
 * Receives the avatar bitmaps that Glide loads for ChoosePersonShowAdapter and shows them clipped
 * to a circle, using resources from the adapter's context.
 */
package com.alnevia.dtech.chat.custome;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide target that puts the loaded bitmap on the image view as a rounded drawable.
 */
class RoundedBitmapTarget extends BitmapImageViewTarget {

    final ChoosePersonShowAdapter adapter;
    final ImageView imageView;

    /**
     * The view passed to super is the one Glide tracks for the request; imageView is the one drawn
     * into.
     */
    RoundedBitmapTarget(ChoosePersonShowAdapter adapter, ImageView view, ImageView imageView) {
        super(view);

        this.adapter = adapter;
        this.imageView = imageView;
    }

    /**
     * Replaces the default direct bitmap set, so every loaded bitmap, including later reloads, is
     * shown circular.
     */
    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable bm = RoundedBitmapDrawableFactory.create(adapter.context.getResources(), bitmap);
        bm.setCircular(true);
        imageView.setImageDrawable(bm);
    }

}
