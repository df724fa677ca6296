package com.alnevia.dtech.jindalai;

import java.util.List;

/**
 * Subclassing keeps List<YBSTbean> in the class signature, where reflection can read it.
 */
class YBSTListTypeToken extends com.google.gson.b.a_2<List<YBSTbean>> {
  final YBSTListActivity activity;

  YBSTListTypeToken(YBSTListActivity activity) {
    this.activity = activity;
  }
}
