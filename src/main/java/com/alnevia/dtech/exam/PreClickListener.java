package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that calls the activity's pre(); the base class drops quick repeat taps.
 */
class PreClickListener extends DebouncingOnClickListener {
  final ExamActivity$$ViewBinder binder;
  final ExamActivity activity;

  PreClickListener(ExamActivity$$ViewBinder finder, ExamActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.pre();
  }
}
