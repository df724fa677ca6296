/*
 * Debounced click handler that calls PartyCostMainActivity.calculator(); ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the current one has been handled, so
 * calculator() runs once per burst.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyCostCalculateClickListener extends DebouncingOnClickListener {
  final PartyCostMainActivity$$ViewBinder viewBinder;

  final PartyCostMainActivity activity;

  PartyCostCalculateClickListener(
      PartyCostMainActivity$$ViewBinder viewBinder, PartyCostMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.calculator();
  }
}
