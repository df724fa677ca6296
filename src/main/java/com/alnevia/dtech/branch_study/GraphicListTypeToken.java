/*
 * Captures List<GraphicBean> as a generic type for Gson, which needs a subclass because
 * TypeToken's constructor is protected.
 */
package com.alnevia.dtech.branch_study;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 功能说明:图文教学列表的 Gson 解析类型
 */
class GraphicListTypeToken extends TypeToken<List<GraphicBean>> {
   final GraphicListFragment fragment;

    GraphicListTypeToken(final GraphicListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
