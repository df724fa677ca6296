/*
 * Gson TypeToken whose generic supertype captures List<NoticeBean>, so DYXFCardActivity can
 * describe its response list type at runtime.
 */
package com.alnevia.dtech.dyxfk;

import com.alnevia.dtech.notice.NoticeBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class NoticeListTypeToken extends TypeToken<List<NoticeBean>> {
    final DYXFCardActivity activity;

    NoticeListTypeToken(DYXFCardActivity activity) {
        this.activity = activity;
    }
}
