package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that calls the activity's showExams(); the base class drops quick repeat taps.
 */
class ShowExamsClickListener extends DebouncingOnClickListener {
  final ExamActivity$$ViewBinder binder;
  final ExamActivity activity;

  ShowExamsClickListener(ExamActivity$$ViewBinder binder, ExamActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showExams();
  }
}
