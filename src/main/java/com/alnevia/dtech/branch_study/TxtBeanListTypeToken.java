/*
 * Captures List<TxtBean> for Gson parsing through a subclass of the protected TypeToken
 * constructor.
 */
package com.alnevia.dtech.branch_study;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 功能说明:文字教材列表的 Gson 解析类型
 */
class TxtBeanListTypeToken extends TypeToken<List<TxtBean>> {
   final TxtBookFragment fragment;

    TxtBeanListTypeToken(final TxtBookFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
