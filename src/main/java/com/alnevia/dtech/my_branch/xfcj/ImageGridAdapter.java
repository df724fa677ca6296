/*
 * Feeds ImageBean attachments to a nine-image grid view. Each cell loads its bean's attach_url
 * with Glide, center-cropped and cross-faded over a light grey placeholder. A tap on any cell
 * opens ImageShowActivity with every URL of the grid plus the tapped index, so the viewer can page
 * through the whole set.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.ImageShowActivity;
import com.alnevia.dtech.my_branch.activies.ImageBean;

import java.util.List;

class ImageGridAdapter extends com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> {
    final XfcjActivityDetailActivity activity;


    ImageGridAdapter(XfcjActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, ImageBean url) {
        Log.e("ninegrid", url.getAttach_url() + "=========");
        Glide.with(context).load(url.getAttach_url()).centerCrop().crossFade().placeholder(new ColorDrawable(Color.parseColor("#f5f5f5"))).into(imageView);

    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, int position, List<ImageBean> lists) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        // The URL array keeps the list's length and order, so the tapped position points at the
        // same image in the viewer; with two images and position 1 it opens on the second URL.
        String[] data = new String[lists.size()];
        int i = 0;
        for (ImageBean b : lists) {
            data[i] = b.getAttach_url();
            i++;
        }
        intent.putExtra(ImageShowActivity.IMAGES, data);
        intent.putExtra(ImageShowActivity.IMAGE_POSITION, position);
        // Started from the held activity rather than from the passed context.
        activity.startActivity(intent);

    }
}
