package com.alnevia.dtech.weixinaction;

import com.alnevia.dtech.hotnews.HotNewsListActivity;
import com.squareup.okhttp.HttpUrl;

/**
 * The WeChat news dynamics: the news list of type 2, shown and opened as the hot news are.
 */
public class WeiXinClassListActivity extends HotNewsListActivity {

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("newsType", "2");
    }
}
