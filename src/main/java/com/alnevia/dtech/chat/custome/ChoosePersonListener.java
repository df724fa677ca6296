/*
 * Click callbacks from ChoosePersonShowAdapter, plus the flag that decides whether it shows its
 * add and delete tiles.
 */
package com.alnevia.dtech.chat.custome;

import com.alnevia.dtech.user.UserVo;

public interface ChoosePersonListener {

    void onDeleteUser(UserVo user);

    void onDeleteModeToggled();

    void onAddPicture();

    boolean isAddButtonVisible();
}
