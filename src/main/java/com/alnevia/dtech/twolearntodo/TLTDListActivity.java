/*
 * Lists TLTD articles page by page from a fixed endpoint with no extra query parameters, showing
 * each article's picture, title and issue time. Tapping a row opens TLTDDetail with the tapped
 * article.
 */
package com.alnevia.dtech.twolearntodo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class TLTDListActivity extends PagedListActivity<TLTDBean> {

    @Override
    protected TypeToken getResponseType() {
        return new TLTDListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djTsodList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    protected void bindItem(ViewHolder holder, TLTDBean item) {
        // 文章图片
        ImageView imgView = holder.getView(R.id.im_weixin_action_head);
        // Rows without a picture path get the bundled default image, and the others load the path
        // through Glide; both branches set the view visible.
        if (item.getPicPath() == null) {
            imgView.setImageResource(R.drawable.weixin_action_defult);
            imgView.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(item.getPicPath()).into(imgView);
            imgView.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_weixin_action_titile,item.getTitle());
        // Removes every ".0" from the time string, so "12:00:00.0" shows as "12:00:00".
        holder.setText(R.id.tv_weixin_action_time,item.getIssueTime().replace(".0",""));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_list_tltd_action;
    }

    @Override
    protected void onItemClicked(int position, TLTDBean item) {
        Bundle b=new Bundle();
        b.putString("title",item.getTitle());
        // TLTDDetail rebuilds its whole page from this serialized bean under "content".
        b.putSerializable("content",item);
        AppUtils.startActivity(this,TLTDDetail.class,b);
    }
}
