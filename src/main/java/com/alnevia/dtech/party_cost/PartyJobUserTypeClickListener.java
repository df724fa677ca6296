/*
 * Debounced click handler that calls PartyJobUserActivity.userType(); ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the current one has been handled, so one
 * tap gives one call.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyJobUserTypeClickListener extends DebouncingOnClickListener {
  final PartyJobUserActivity$$ViewBinder viewBinder;

  final PartyJobUserActivity activity;

  PartyJobUserTypeClickListener(
      PartyJobUserActivity$$ViewBinder viewBinder, PartyJobUserActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.userType();
  }
}
