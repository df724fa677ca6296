/*
 * Glide target for the result list's avatars: each loaded bitmap becomes a circular
 * RoundedBitmapDrawable, built with the activity's resources, instead of being shown raw.
 */
package com.alnevia.dtech.mzpy;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class ResultAvatarTarget extends BitmapImageViewTarget {
  final MZPYResultActivity activity;

  final ImageView avatar;

  ResultAvatarTarget(MZPYResultActivity activity, ImageView view, ImageView avatar) {
    super(view);
    this.activity = activity;
    this.avatar = avatar;
  }

  @Override protected void setResource(
    Bitmap bitmap
  ) {
    RoundedBitmapDrawable  roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(),bitmap);
    // The circle's radius is half the bitmap's shorter side, so a 300x200 bitmap gets radius 100.
    roundedBitmapDrawable.setCircular(true);
    avatar.setImageDrawable(roundedBitmapDrawable);
  }
}
