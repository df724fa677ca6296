/*
 * Binds one view's click to activity.ybshyl(). The DebouncingOnClickListener base calls doClick
 * only for clicks it lets through, so rapid repeat taps within its window do not call the method
 * again.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to activity.ybshyl(); viewBinder is stored but never read here.
 */
class YbshylClickListener extends DebouncingOnClickListener {
  final YBMainActivity$$ViewBinder viewBinder;
  final YBMainActivity activity;

  YbshylClickListener(YBMainActivity$$ViewBinder viewBinder, YBMainActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.ybshyl();
  }
}
