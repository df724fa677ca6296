/*
 * Debounced handler built with MZPYActionActivity$$ViewBinder that forwards a click to
 * activity.report(); taps repeated before the base class re-enables itself are dropped.
 */
package com.alnevia.dtech.mzpy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickListener extends DebouncingOnClickListener {
  final MZPYActionActivity$$ViewBinder binder;

  final MZPYActionActivity activity;

  ReportClickListener(MZPYActionActivity$$ViewBinder binder, MZPYActionActivity activity) {
  this.binder = binder;
  this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.report();
  }
}
