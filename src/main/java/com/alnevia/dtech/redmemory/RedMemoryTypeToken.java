/*
 * Holds the generic type List<NoticeBean> so the list screen can parse its response with Gson. The
 * stored activity is not read.
 */
package com.alnevia.dtech.redmemory;

import com.alnevia.dtech.notice.NoticeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RedMemoryTypeToken extends TypeToken<List<NoticeBean>> {
    final RedMemoryActivity activity;

    RedMemoryTypeToken(RedMemoryActivity activity) {
        this.activity = activity;
    }
}
