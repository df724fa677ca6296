/*
 * Captures List<CategoryBean> as a Gson TypeToken so a JSON array parses to that generic type
 * despite erasure.
 */
package com.alnevia.dtech.vbranch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListTypeToken extends TypeToken<List<CategoryBean>> {
    final VBranchCategoryActivity activity;

    CategoryListTypeToken(VBranchCategoryActivity activity) {
        this.activity = activity;
    }
}
