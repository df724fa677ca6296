/*
 * Forwards taps on the update button to updatePassFindBackQuestion on the stored activity.
 * DebouncingOnClickListener calls doClick only after suppressing clicks that arrive before it
 * re-enables itself.
 */
package com.alnevia.dtech.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindBackQuestionClickListener extends DebouncingOnClickListener {
  final ChangePasswordFindBackQuestionActivity$$ViewBinder binder;
  final ChangePasswordFindBackQuestionActivity activity;

  FindBackQuestionClickListener(ChangePasswordFindBackQuestionActivity$$ViewBinder binder, ChangePasswordFindBackQuestionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.updatePassFindBackQuestion();
  }
}
