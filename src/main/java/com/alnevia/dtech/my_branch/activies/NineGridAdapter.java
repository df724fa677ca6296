package com.alnevia.dtech.my_branch.activies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.h_2;
import com.alnevia.common.ui.ImageShowActivity;

import java.util.List;

class NineGridAdapter extends com.wx.ninegridview.b<ImageBean>
{
    final BaseBranchActivityListAdapter adapter;

    NineGridAdapter(BaseBranchActivityListAdapter adapter){
        super();
        this.adapter = adapter;
    }

    @Override
    protected void a(Context context, ImageView imageView, ImageBean bean) {
        h_2.c(context).a(bean.getAttach_url()).d().a().a(new ColorDrawable(Color.parseColor("#f5f5f5"))).a(imageView);
    }

    @Override
    protected ImageView a(Context context) {
        ImageView imageView = super.a(context);
        return imageView;
    }

    @Override
    protected void a(Context context, int imageIndex, List<ImageBean> imageInfo){
        Intent imageIntent = new Intent(context, ImageShowActivity.class);

        String[] urls = new String[imageInfo.size()];
        int i = 0;
        for (ImageBean bean: imageInfo) {
            urls[i] = bean.getAttach_url();
            i ++;
        }
        imageIntent.putExtra("com.alnevia.zsyw.IMAGES", urls);
        imageIntent.putExtra("com.nostra13.example.universalimageloader.IMAGE_POSITION", imageIndex);
        adapter.context.startActivity(imageIntent);
    }
}
