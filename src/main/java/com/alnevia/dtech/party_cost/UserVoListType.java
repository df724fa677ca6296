/*
 * Gson TypeToken subclass that captures List<UserVo>, so a JSON array of users can be read into
 * that typed list.
 */
package com.alnevia.dtech.party_cost;

import com.alnevia.dtech.user.UserVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserVoListType extends TypeToken<List<UserVo>> {
  final PartySelectUserActivity activity;

  UserVoListType(PartySelectUserActivity activity) {
    super();
    this.activity = activity;
  }
}
