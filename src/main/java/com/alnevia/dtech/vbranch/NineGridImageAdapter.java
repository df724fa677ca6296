/*
 * Supplies images to a nine-grid view on VBranchActivityDetailActivity. Each cell loads its
 * ImageBean attach_url with Glide, center-cropped with a cross-fade over a flat color placeholder.
 * A tap opens ImageShowActivity with every URL in the grid and the index that was tapped.
 */
package com.alnevia.dtech.vbranch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.ImageShowActivity;
import com.alnevia.dtech.my_branch.activies.ImageBean;

import java.util.List;

class NineGridImageAdapter extends com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> {

    final VBranchActivityDetailActivity activity;

    NineGridImageAdapter(VBranchActivityDetailActivity activity) {
        this.activity = activity;
    }

    protected void onDisplayImage(Context context, ImageView imageView, ImageBean imageBean) {
        Glide.with(context).load(imageBean.getAttach_url()).centerCrop().crossFade()
                .placeholder(new ColorDrawable(Color.parseColor("#f5f5f5"))).into(imageView);
    }

    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    protected void onItemImageClick(Context context, int pos, List<ImageBean> imageInfo) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        // URLs are copied in list order, so pos points at the same image in ImageShowActivity. For
        // example, three images tapped at pos 1 give a three-URL array and IMAGE_POSITION 1.
        String[] images = new String[imageInfo.size()];
        int i = 0;
        for (ImageBean imageBean : imageInfo) {
            images[i] = imageBean.getAttach_url();
            i++;
        }
        intent.putExtra(ImageShowActivity.IMAGES, images);
        intent.putExtra(ImageShowActivity.IMAGE_POSITION, pos);
        activity.startActivity(intent);
    }
}
