package com.alnevia.dtech.chat.custome;

import android.graphics.Bitmap;
import android.support.v4.b.a.v;
import android.support.v4.b.a.x;
import android.widget.ImageView;

import com.bumptech.glide.request.b.b;

/**
 * Glide target that puts the loaded bitmap on the image view as a rounded drawable.
 */
class RoundedBitmapTarget extends b {

    final ChoosePersonShowAdapter adapter;
    final ImageView imageView;

    RoundedBitmapTarget(ChoosePersonShowAdapter adapter, ImageView view, ImageView imageView) {
        super(view);

        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    protected void a(Bitmap bitmap) {
        v bm = x.a(adapter.context.getResources(), bitmap);
        bm.a(true);
        imageView.setImageDrawable(bm);
    }

}
