/*
 * Supplies PagedListActivity with what it needs for one list screen of YBSTbean items: a fixed
 * request URL, a Gson type token, the main_item row layout, row binding, and a tap handler that
 * opens the item's link in WebViewShowActivity.
 */
package com.alnevia.dtech.jindalai;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class YBSTListActivity extends PagedListActivity<YBSTbean> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("本地电商");
    }

    @Override protected TypeToken getResponseType() {
        return new YBSTListTypeToken(this);
    }

    @Override protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djWebsiteList.do";
    }

    @Override protected void onLoadFailed(Throwable e) {

    }

    @Override protected void bindItem(ViewHolder viewHolder, YBSTbean item) {
        viewHolder.setText(R.id.one_text, item.getName());
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // subtitle resource.
        if (TextUtils.isEmpty(item.getContent())) {
            viewHolder.setText(R.id.one_fu, getString(R.string.web_select_list_fcontent));
        }
        else {
            viewHolder.setText(R.id.one_fu, item.getContent());
        }
        ImageView mImageView = (ImageView) viewHolder.getView(R.id.web_select_head_image);
        // The placeholder shows while the picture loads, and Glide.with(this) ties the request to
        // this activity's lifecycle.
        Glide.with(this).load(item.getPicPath()).crossFade().centerCrop().placeholder(R.drawable.weixin_action_defult).into(mImageView);
    }

    @Override protected int getItemLayout() {
        // Shares its row layout with MainSelectAdapter, so the ids one_text, one_fu and
        // web_select_head_image must stay in main_item.
        return R.layout.main_item;
    }

    @Override protected void onItemClicked(int position, YBSTbean item) {
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getName());
        bundle.putString("url", item.getLink());
        AppUtils.startActivity(this, WebViewShowActivity.class, bundle);
    }
}
