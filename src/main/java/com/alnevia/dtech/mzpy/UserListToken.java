/*
 * Subclassing TypeToken keeps the generic type List<MZPYUserListActivity.UserBean> readable at
 * runtime, so Gson can build that list.
 */
package com.alnevia.dtech.mzpy;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserListToken extends TypeToken<List<MZPYUserListActivity.UserBean>> {
  final MZPYUserListActivity activity;

  UserListToken(MZPYUserListActivity activity) {
  this.activity = activity;
  }
}
