/*
 * Glide target that turns each loaded bitmap into a circular drawable for the user's header image.
 */
package com.alnevia.dtech.user;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

class HeaderImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
	final UserInfoCenterActivity activity;

	HeaderImageTarget(UserInfoCenterActivity activity, ImageView view) {
		super(view);
		this.activity = activity;
	}

	/**
	 * Replaces Glide's default of showing the raw bitmap: the drawable is built with the
	 * activity's resources so its density matches the screen, and setCircular(true) clips it to a
	 * circle.
	 */
	@Override
	protected void setResource(Bitmap bitmap) {
		RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), bitmap);
		roundedBitmapDrawable.setCircular(true);
		// The drawable is placed on activity.mHeaderImage, not on the ImageView handed to the
		// constructor.
		activity.mHeaderImage.setImageDrawable(roundedBitmapDrawable);
	}
}
