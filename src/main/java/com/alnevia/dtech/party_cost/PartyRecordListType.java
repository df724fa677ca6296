/*
 * Gson TypeToken subclass that captures List<PartyRecordBean>, so a JSON array can be read into
 * that typed list.
 */
package com.alnevia.dtech.party_cost;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class PartyRecordListType extends TypeToken<List<PartyRecordBean>> {
  final PartyRecordActivity activity;

  PartyRecordListType(PartyRecordActivity activity) {
    super();
    this.activity = activity;
  }
}
