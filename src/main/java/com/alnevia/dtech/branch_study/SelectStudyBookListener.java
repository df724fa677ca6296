/*
 * Debounced click on the study book entry, forwarding to gotoStudyBook on the activity.
 */
package com.alnevia.dtech.branch_study;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks that land before the debouncing base re-enables itself are dropped, so a double tap opens
 * BranchStudyBookActivity once.
 */
class SelectStudyBookListener extends DebouncingOnClickListener {
  private final BranchStudySelectActivity$$ViewBinder binder;
  final BranchStudySelectActivity activity;

  SelectStudyBookListener(BranchStudySelectActivity$$ViewBinder binder, BranchStudySelectActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.gotoStudyBook();
  }
}
