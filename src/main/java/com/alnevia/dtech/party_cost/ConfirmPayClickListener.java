/*
 * Forwards a tap to PartyAddRecordActivity.confirmPay(). The ButterKnife base class ignores
 * further taps until the current one has been handled on the main thread.
 */
package com.alnevia.dtech.party_cost;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPayClickListener extends DebouncingOnClickListener {
  final PartyAddRecordActivity$$ViewBinder binder;
  final PartyAddRecordActivity activity;

  ConfirmPayClickListener(PartyAddRecordActivity$$ViewBinder binder,
      PartyAddRecordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.confirmPay();
  }
}
