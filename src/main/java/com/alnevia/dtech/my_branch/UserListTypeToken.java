/*
 * Gson TypeToken subclass capturing List<UserVo>, so a member list reply can be parsed with its
 * element type intact.
 */
package com.alnevia.dtech.my_branch;

import com.alnevia.dtech.user.UserVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserListTypeToken extends TypeToken<List<UserVo>> {
    final BranchMembersActivity activity;

    UserListTypeToken(BranchMembersActivity activity) {
        this.activity = activity;
    }
}
