package com.alnevia.dtech.main;

import android.graphics.Bitmap;
import android.support.v4.b.a.v;
import android.support.v4.b.a.x;
import android.widget.ImageView;

/**
 * Receives the loaded avatar bitmap and sets a drawable built from it on the header's avatarView.
 */
class HeaderAvatarTarget extends com.bumptech.glide.request.b.b {
  final MainActivityHeaderView headerView;

  HeaderAvatarTarget(MainActivityHeaderView headerView, ImageView imageView) {
    super(imageView);
    this.headerView = headerView;
  }

  @Override protected void a(Bitmap resource) {
    v roundedBitmapDrawable =
        x.a(headerView.getResources(), resource);
    roundedBitmapDrawable.a(true);
    headerView.avatarView.setImageDrawable(roundedBitmapDrawable);
  }
}
