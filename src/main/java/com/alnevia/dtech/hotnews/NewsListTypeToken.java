/*
 * Gson type token that keeps the generic type List<WeiXinNewBean> at runtime, so a JSON array can
 * be parsed straight into that typed list.
 */
package com.alnevia.dtech.hotnews;

import com.alnevia.dtech.weixinaction.WeiXinNewBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NewsListTypeToken extends TypeToken<List<WeiXinNewBean>> {
    final HotNewsListActivity activity;

    NewsListTypeToken(HotNewsListActivity activity) {
        this.activity = activity;
    }
}
