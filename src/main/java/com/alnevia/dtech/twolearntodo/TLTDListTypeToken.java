/*
 * Subclassing TypeToken fixes List<TLTDBean> as the type Gson reads this activity's list response
 * into.
 */
package com.alnevia.dtech.twolearntodo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 获取 TypeToken的内部实现
 */
class TLTDListTypeToken extends TypeToken<List<TLTDBean>> {
    final TLTDListActivity activity;

    TLTDListTypeToken(TLTDListActivity activity) {
        this.activity = activity;
    }
}
