/*
 * Captures the generic type List<YBSTbean> so Gson can parse a JSON array into that typed list.
 */
package com.alnevia.dtech.jindalai;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class YBSTListTypeToken extends TypeToken<List<YBSTbean>> {
  final YBSTListActivity activity;

  YBSTListTypeToken(YBSTListActivity activity) {
    this.activity = activity;
  }
}
