/*
 * Glide bitmap target that turns the loaded avatar bitmap into a circular drawable and shows it in
 * the header's avatar view.
 */
package com.alnevia.dtech.main;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

class HeaderAvatarTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
  final MainActivityHeaderView headerView;

  HeaderAvatarTarget(MainActivityHeaderView headerView, ImageView imageView) {
    super(imageView);
    this.headerView = headerView;
  }

  /**
   * Replaces the default of setting the raw bitmap. The rounded drawable goes to the header's
   * avatarView, which is the same view that loadAvatar passes to the constructor.
   */
  @Override protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable roundedBitmapDrawable =
        RoundedBitmapDrawableFactory.create(headerView.getResources(), resource);
    roundedBitmapDrawable.setCircular(true);
    headerView.avatarView.setImageDrawable(roundedBitmapDrawable);
  }
}
