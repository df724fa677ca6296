/*
 * Supplies images to a nine-grid view for the activity list and opens the full-screen viewer when
 * one is tapped. Each cell is loaded with Glide from the attachment URL, center-cropped and
 * crossfaded, with a light grey placeholder while loading.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.ImageShowActivity;

import java.util.List;

class NineGridAdapter extends com.wx.ninegridview.NineGridImageViewAdapter<ImageBean>
{
    final BaseBranchActivityListAdapter adapter;

    NineGridAdapter(BaseBranchActivityListAdapter adapter){
        super();
        this.adapter = adapter;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, ImageBean bean) {
        Glide.with(context).load(bean.getAttach_url()).centerCrop().crossFade().placeholder(new ColorDrawable(Color.parseColor("#f5f5f5"))).into(imageView);
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, int imageIndex, List<ImageBean> imageInfo){
        Intent imageIntent = new Intent(context, ImageShowActivity.class);

        // Every URL is copied in grid order, not just the tapped one, so the viewer receives the
        // whole set and starts at imageIndex.
        String[] urls = new String[imageInfo.size()];
        int i = 0;
        for (ImageBean bean: imageInfo) {
            urls[i] = bean.getAttach_url();
            i ++;
        }
        imageIntent.putExtra(ImageShowActivity.IMAGES, urls);
        imageIntent.putExtra(ImageShowActivity.IMAGE_POSITION, imageIndex);
        // Started from the list adapter's context rather than the context passed in.
        adapter.context.startActivity(imageIntent);
    }
}
