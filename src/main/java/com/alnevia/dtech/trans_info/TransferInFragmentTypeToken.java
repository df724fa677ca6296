/*
 * Subclassing TypeToken fixes List<TransferInBean> as the type Gson reads the fragment's list
 * response into.
 */
package com.alnevia.dtech.trans_info;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用于获取泛型的内部实现
 */
class TransferInFragmentTypeToken extends TypeToken<List<TransferInBean>> {

    final TransferInFragment fragment;

    TransferInFragmentTypeToken(TransferInFragment fragment) {
        this.fragment = fragment;
    }


}
