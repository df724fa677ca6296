/*
 * Pages through news items fetched from the server with newsType=1, fills each row from a
 * WeiXinNewBean and opens HotNewsDetailActivity on tap. The hooks overridden here give
 * PagedListActivity its URL, query parameter, response type, row layout, binding and click
 * handling.
 */
package com.alnevia.dtech.hotnews;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.weixinaction.WeiXinNewBean;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 热点新闻Activity
 */

public class HotNewsListActivity
    extends PagedListActivity<WeiXinNewBean>
{

    @Override
    protected void bindItem(ViewHolder holder, WeiXinNewBean entity) {
        ImageView picPath = (ImageView) holder.getView(R.id.news_image);
        // Glide shows the placeholder while the picture loads.
        Glide.with(this).load(entity.getPicPath())
                .placeholder(R.drawable.weixin_action_defult)
                .into(picPath);
        picPath.setVisibility(View.VISIBLE);
        // An empty source sets empty text rather than skipping the call, so a reused row does not
        // keep an earlier item's source.
        if (TextUtils.isEmpty(entity.getSource())) {
            holder.setText(R.id.from, "");
        } else {
            holder.setText(R.id.from, getString(R.string.main_title_hot_component) + " " + entity
                    .getSource());
        }
        holder.setText(R.id.people, getString(R.string.main_title_hot_people) + " " + entity.getIssueUser());
        holder.setText(R.id.news_main_title, entity.getTitle());
        // Every ".0" is removed from the time, e.g. "10:20:30.0" shows as "10:20:30", matching the
        // detail screen.
        holder.setText(R.id.news_time, entity.getIssueTime().replace(".0", ""));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.hot_news_list_activity;
    }

    @Override
    protected void onItemClicked(int position, WeiXinNewBean entity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", entity.getTitle());
        // The whole bean goes under "content", the key HotNewsDetailActivity reads; "title" is
        // added alongside it.
        bundle.putSerializable("content", entity);
        AppUtils.startActivity(this, HotNewsDetailActivity.class, bundle);
    }

    @Override
    protected TypeToken getResponseType() {
        return new NewsListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("newsType", "1");
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djNewsList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }
}
