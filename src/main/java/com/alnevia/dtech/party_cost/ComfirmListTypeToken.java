/*
 * Captures the type List<ComfirmBean> for Gson, which needs a subclass because type arguments are
 * erased at runtime.
 */
package com.alnevia.dtech.party_cost;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ComfirmListTypeToken extends TypeToken<List<ComfirmBean>> {
  final PartyConfirmActivity activity;

  ComfirmListTypeToken(PartyConfirmActivity activity) {
    this.activity = activity;
  }
}
