/*
 * Item-selection callback that passes the selected position unchanged to
 * PartyUserTypeActivity.showTypeDetail.
 */
package com.alnevia.dtech.party_cost;

import com.alnevia.common.widget.ItemSelectListener;

class PartyUserTypeSelectListener implements ItemSelectListener {
  final PartyUserTypeActivity activity;

  PartyUserTypeSelectListener(PartyUserTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelect(int position) {
    activity.showTypeDetail(position);
  }
}
