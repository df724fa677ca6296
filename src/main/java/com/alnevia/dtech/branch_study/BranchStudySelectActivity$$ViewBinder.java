/*
 * Looks up the three menu views of BranchStudySelectActivity and routes their clicks to its
 * navigation methods through debouncing listeners.
 */
package com.alnevia.dtech.branch_study;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BranchStudySelectActivity$$ViewBinder<T extends BranchStudySelectActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing view fails binding with an error naming the quoted method.
    view = finder.findRequiredView(source, R.id.online_study, "method 'gotoOnlineStudy'");
    view.setOnClickListener(new SelectOnlineStudyListener(this, target));
    view = finder.findRequiredView(source, R.id.study_book, "method 'gotoStudyBook'");
    view.setOnClickListener(new SelectStudyBookListener(this, target));
    view = finder.findRequiredView(source, R.id.ldgbzxxxpt, "method 'gotoldgbzxxxpt'");
    view.setOnClickListener(new SelectLdgbzListener(this, target));
  }

  /**
   * Nothing to clear, since no views are stored on the target.
   */
  @Override public void unbind(T target) {
  }
}
