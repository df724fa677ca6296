/*
 * Callbacks that the host Context must implement for UserGridAdapter: an add tap, a removed user,
 * and whether the add and delete controls should show.
 */
package com.alnevia.dtech.adapter;

import com.alnevia.dtech.user.UserVo;

public interface UserGridListener {
    void onAddClick();

    void onUserRemoved(UserVo vo);

    boolean isEditable();
}
