/*
 * Subclassing TypeToken keeps List<MzpyBean> available at runtime as MZPYMainActivity's response
 * type.
 */
package com.alnevia.dtech.mzpy;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MzpyListToken extends TypeToken<List<MzpyBean>> {
  final MZPYMainActivity activity;

  MzpyListToken(MZPYMainActivity activity) {
  this.activity = activity;
  }
}
