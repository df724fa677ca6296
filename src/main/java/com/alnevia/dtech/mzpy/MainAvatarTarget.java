/*
 * Glide target for an avatar on the main list: each loaded bitmap is wrapped in a circular
 * RoundedBitmapDrawable, built with the activity's resources, and set on the avatar view.
 */
package com.alnevia.dtech.mzpy;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import de.hdodenhof.circleimageview.CircleImageView;

class MainAvatarTarget extends BitmapImageViewTarget {
  final MZPYMainActivity activity;

  final CircleImageView avatar;

  MainAvatarTarget(MZPYMainActivity activity, ImageView view, CircleImageView avatar) {
    super(view);
    this.activity = activity;
    this.avatar = avatar;
  }

  @Override protected void setResource(
    Bitmap bitmap
  ) {
    RoundedBitmapDrawable  roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(),bitmap);
    roundedBitmapDrawable.setCircular(true);
    // The drawable goes to avatar, not to the view given to super; the caller passes one view for
    // both.
    avatar.setImageDrawable(roundedBitmapDrawable);
  }
}
