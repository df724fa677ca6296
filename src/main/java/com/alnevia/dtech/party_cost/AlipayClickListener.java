/*
 * Forwards a tap to PartyCostMainActivity.alipay(). The ButterKnife base class ignores further
 * taps until the current one has been handled on the main thread.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
  final PartyCostMainActivity$$ViewBinder binder;
  final PartyCostMainActivity activity;

  AlipayClickListener(PartyCostMainActivity$$ViewBinder binder, PartyCostMainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.alipay();
  }
}
