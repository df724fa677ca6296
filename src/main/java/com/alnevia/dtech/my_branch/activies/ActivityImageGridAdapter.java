/*
 * Feeds a nine-grid image view with attachment images. Each cell loads its URL through Glide, and
 * tapping a cell opens the full-screen image viewer at that cell's index with every URL in the
 * grid.
 */
package com.alnevia.dtech.my_branch.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.common.ui.ImageShowActivity;

import java.util.Iterator;
import java.util.List;

class ActivityImageGridAdapter extends com.wx.ninegridview.NineGridImageViewAdapter<ImageBean> {
    final BranchActivityDetailActivity activity;

    ActivityImageGridAdapter(BranchActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisplayImage(Context context, ImageView imageView, ImageBean imageBean) {
        Log.e("devlog", imageBean.getAttach_url() + "=========");
        // The image is center-cropped and cross-faded in, with a light grey placeholder shown
        // until it arrives.
        Glide.with(context)
                .load(imageBean.getAttach_url())
                .centerCrop()
                .crossFade()
                .placeholder(new ColorDrawable(Color.parseColor("#f5f5f5")))
                .into(imageView);
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }

    @Override
    protected void onItemImageClick(Context context, int i, List<ImageBean> list) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        // The array has the same size as the list, so the iterator fills each slot in order. For
        // three images, the viewer gets three URLs and index i of the tapped cell.
        String[] imageList = new String[list.size()];

        int index = 0;
        Iterator<ImageBean> it = list.iterator();

        while (it.hasNext()) {
            imageList[index] = it.next().getAttach_url();
            index++;
        }

        intent.putExtra(ImageShowActivity.IMAGES, imageList);
        intent.putExtra(ImageShowActivity.IMAGE_POSITION, i);
        // The viewer is started from the detail activity held by this adapter rather than from the
        // passed context.
        this.activity.startActivity(intent);
    }
}
