/*
 * Gson TypeToken subclass capturing List<BranchInfoBean> so the list element type survives erasure
 * when the paged reply is parsed.
 */
package com.alnevia.dtech.my_branch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SameLevelBranchListTypeToken extends TypeToken<List<BranchInfoBean>> {
    final SameLevelBranchListActivity activity;

    SameLevelBranchListTypeToken(SameLevelBranchListActivity activity) {
        this.activity = activity;
    }
}
