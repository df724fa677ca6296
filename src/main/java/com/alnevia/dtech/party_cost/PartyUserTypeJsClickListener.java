/*
 * Debounced click handler that calls PartyUserTypeActivity.js(); ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the current one has been handled, so one
 * tap gives one call.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyUserTypeJsClickListener extends DebouncingOnClickListener {
  final PartyUserTypeActivity$$ViewBinder viewBinder;

  final PartyUserTypeActivity activity;

  PartyUserTypeJsClickListener(
      PartyUserTypeActivity$$ViewBinder viewBinder, PartyUserTypeActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.js();
  }
}
