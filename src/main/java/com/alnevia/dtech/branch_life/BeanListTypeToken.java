/*
 * Captures List<TxtBean> as a runtime type for Gson list decoding.
 */
package com.alnevia.dtech.branch_life;

import com.alnevia.dtech.branch_study.TxtBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BeanListTypeToken extends TypeToken<List<TxtBean>> {
}
