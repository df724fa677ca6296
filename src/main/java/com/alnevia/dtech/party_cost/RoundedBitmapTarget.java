/*
 * Glide target that turns a loaded bitmap into a circular drawable. It uses the activity's
 * resources for density, then shows the result in the view passed as shownView.
 */
package com.alnevia.dtech.party_cost;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class RoundedBitmapTarget extends BitmapImageViewTarget {
  final PartyConfirmActivity activity;
  final ImageView imageView;

  RoundedBitmapTarget(PartyConfirmActivity activity, ImageView imageView,
      ImageView shownView) {
    super(imageView);
    this.activity = activity;
    // The drawable is set on shownView, while the base class was given imageView, so the two views
    // may differ.
    this.imageView = shownView;
  }

  @Override
  protected void setResource(Bitmap resource) {
    RoundedBitmapDrawable circularBitmapDrawable =
        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
    // setCircular clips the bitmap to a circle whose diameter is its shorter side.
    circularBitmapDrawable.setCircular(true);
    imageView.setImageDrawable(circularBitmapDrawable);
  }
}
