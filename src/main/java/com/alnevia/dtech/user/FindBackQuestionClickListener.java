/*
 * Forwards clicks from a view bound for UserInfoCenterActivity to updateFindBackQuestion; the
 * Butter Knife DebouncingOnClickListener base drops rapid repeat clicks, so one burst of taps
 * starts the action once.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindBackQuestionClickListener extends DebouncingOnClickListener {
  final UserInfoCenterActivity$$ViewBinder binder;
  final UserInfoCenterActivity activity;

  FindBackQuestionClickListener(UserInfoCenterActivity$$ViewBinder binder,
      UserInfoCenterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.updateFindBackQuestion();
  }
}
