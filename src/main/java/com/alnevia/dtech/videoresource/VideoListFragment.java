/*
 * Paged list of videos. It gives the paging base class a request URL, a response type of
 * List<VideoBean> and a row layout, and bindItem fills each row. Clicking a row opens
 * VideoDetailActivity with that row's bean under key_video_bean.
 */
package com.alnevia.dtech.videoresource;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class VideoListFragment extends PagedListFragment<VideoBean> {
    @Override
    protected TypeToken getResponseType() {
        return new VideoListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djVideoInfoList.do";
    }

    @Override
    protected void onLoadFailed(Throwable err) {

    }

    @Override
    protected void bindItem(ViewHolder holder, VideoBean bean) {
        holder.setText(R.id.video_title, bean.getTitle());
        // Glide shows the default video icon until the picture loads.
        ImageView icon = (ImageView) holder.getView(R.id.video_icon);
        Glide.with(getActivity()).load(bean.getPicPath()).placeholder(R.drawable.video_default_icon).into(icon);
        holder.setText(R.id.video_des, bean.getDes());
        holder.setText(R.id.video_push_time, bean.getIssueTime());
        holder.setText(R.id.video_time, bean.getDuration());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.video_list_activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click position is one ahead of the adapter index, so a click at position 1 reads
        // item 0.
        VideoBean vb = (VideoBean) adapter.getItem(position - 1);
        Bundle bundle = new Bundle();
        // VideoDetailActivity reads the bean back from this same key.
        bundle.putSerializable("key_video_bean", vb);
        AppUtils.startActivity(getActivity(), VideoDetailActivity.class, bundle);
    }
}
