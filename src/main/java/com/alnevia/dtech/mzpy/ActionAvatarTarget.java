/*
 * Glide target for the action screen's avatar that wraps each loaded bitmap in a circular
 * RoundedBitmapDrawable, built with the activity's resources, instead of showing it raw.
 */
package com.alnevia.dtech.mzpy;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ActionAvatarTarget extends BitmapImageViewTarget {
  final MZPYActionActivity activity;

  ActionAvatarTarget(MZPYActionActivity activity, ImageView view) {
    super(view);
    this.activity = activity;
  }

  @Override protected void setResource(
    Bitmap bitmap
  ) {
    RoundedBitmapDrawable  resource = RoundedBitmapDrawableFactory.create(activity.getResources(),bitmap);
    resource.setCircular(true);
    // The drawable goes to activity.mUserImage rather than to the view that was passed to super.
    activity.mUserImage.setImageDrawable(resource);
  }
}
