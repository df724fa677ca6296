/*
 * Item-selection callback that passes the selected position unchanged to
 * PartyJobUserActivity.updateTypeHints.
 */
package com.alnevia.dtech.party_cost;

import com.alnevia.common.widget.ItemSelectListener;

class PartyJobUserSelectListener implements ItemSelectListener {
  final PartyJobUserActivity activity;

  PartyJobUserSelectListener(PartyJobUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(int position) {
    activity.updateTypeHints(position);
  }
}
