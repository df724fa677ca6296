/*
 * Subclassing TypeToken keeps List<MZPYResultBean> available at runtime as MZPYResultActivity's
 * response type.
 */
package com.alnevia.dtech.mzpy;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResultListToken extends TypeToken<List<MZPYResultBean>> {
  final MZPYResultActivity activity;

  ResultListToken(MZPYResultActivity activity) {
  this.activity = activity;
  }
}
