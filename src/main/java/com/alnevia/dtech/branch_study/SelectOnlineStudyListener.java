/*
 * Debounced click on the online study entry, forwarding to gotoOnlineStudy on the activity.
 */
package com.alnevia.dtech.branch_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Repeated quick taps open OnlineStudyActivity only once, since the debouncing base ignores clicks
 * until it re-enables.
 */
class SelectOnlineStudyListener extends DebouncingOnClickListener {
  private final BranchStudySelectActivity$$ViewBinder binder;
  final BranchStudySelectActivity activity;

  SelectOnlineStudyListener(BranchStudySelectActivity$$ViewBinder binder, BranchStudySelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.gotoOnlineStudy();
  }
}
