/*
 * Holds the generic type List<SignInfoBean> for parsing the sign list response. The stored
 * activity is not read.
 */
package com.alnevia.dtech.signin;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SignInfoListTypeToken extends TypeToken<List<SignInfoBean>> {
    final SignInfoListActivity activity;

    SignInfoListTypeToken(SignInfoListActivity activity) {
        this.activity = activity;
    }
}
