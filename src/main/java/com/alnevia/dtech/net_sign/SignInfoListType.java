/*
 * Keeps the generic type List<SignInfoBean> in a TypeToken subclass so Gson can parse the sign-in
 * record array into that list.
 */
package com.alnevia.dtech.net_sign;

import com.alnevia.dtech.signin.SignInfoBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignInfoListType extends TypeToken<List<SignInfoBean>> {

    final NetSignInfoListActivity activity;

    SignInfoListType(NetSignInfoListActivity activity) {
        this.activity = activity;
    }
}
