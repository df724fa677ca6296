/*
 * Binds one view's click to activity.hdtp(). The DebouncingOnClickListener base calls doClick only
 * for the clicks it lets through, so rapid repeat taps within its window do not call the method
 * again.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to activity.hdtp(); viewBinder is stored but never read here.
 */
class HdtpClickListener extends DebouncingOnClickListener {
  final YBMainActivity$$ViewBinder viewBinder;
  final YBMainActivity activity;

  HdtpClickListener(YBMainActivity$$ViewBinder viewBinder, YBMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.hdtp();
  }
}
