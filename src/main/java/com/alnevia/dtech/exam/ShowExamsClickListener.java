package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that calls the activity's showEaxms(); the base class drops quick repeat taps.
 */
class ShowExamsClickListener extends DebouncingOnClickListener {
  final ExamActivity$$ViewBinder binder;
  final ExamActivity activity;

  ShowExamsClickListener(ExamActivity$$ViewBinder finder, ExamActivity target) {
    this.binder = finder;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.showEaxms();
  }
}
