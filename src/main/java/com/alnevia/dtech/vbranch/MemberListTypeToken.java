/*
 * Captures List<UserVo> as a Gson TypeToken so a JSON array of users can be parsed into that
 * generic type despite erasure.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.dtech.user.UserVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class MemberListTypeToken extends TypeToken<List<UserVo>> {

    final VBranchAddPersonActivity activity;

    MemberListTypeToken(VBranchAddPersonActivity activity) {
        this.activity = activity;
    }
}
