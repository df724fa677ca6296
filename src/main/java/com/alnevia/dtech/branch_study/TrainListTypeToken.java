/*
 * Captures List<TrainBean> as a generic type for Gson through a subclass, since TypeToken's
 * constructor is protected.
 */
package com.alnevia.dtech.branch_study;

import com.alnevia.dtech.train.TrainBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 功能说明:培训列表的 Gson 解析类型
 */
class TrainListTypeToken extends TypeToken<List<TrainBean>> {
   final TrainListFragment fragment;

    TrainListTypeToken(final TrainListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
