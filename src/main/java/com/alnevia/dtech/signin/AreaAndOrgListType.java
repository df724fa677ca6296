/*
 * Gson TypeToken subclass that captures List<AreaAndOrgBean> as the response type for the area and
 * organisation list.
 */
package com.alnevia.dtech.signin;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AreaAndOrgListType extends TypeToken<List<AreaAndOrgBean>> {
  final AreaAndOrgListActivity activity;

  AreaAndOrgListType(AreaAndOrgListActivity activity) {
    super();
    this.activity = activity;
  }
}
