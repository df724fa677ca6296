/*
 * Gson TypeToken subclass that captures List<BranchInfoBean>, so the generic element type is kept
 * despite erasure when a reply is parsed.
 */
package com.alnevia.dtech.my_branch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class BranchNextListTypeToken extends TypeToken<List<BranchInfoBean>> {
    final BranchNextListActivity activity;

    BranchNextListTypeToken(BranchNextListActivity activity) {
        this.activity = activity;
    }
}
