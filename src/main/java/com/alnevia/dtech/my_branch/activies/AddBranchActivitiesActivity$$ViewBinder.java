/*
 * Binds the create-activity screen's title, picture grid and content views to the activity's
 * fields, and wires the create button to a CreateActivityClickListener. Every lookup here is
 * required, so a layout that lacks one of these ids fails at bind time. The quoted field or method
 * name in the error shows which one is missing.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class AddBranchActivitiesActivity$$ViewBinder<T extends AddBranchActivitiesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_title, "field 'mActivityTitle'");
    target.mActivityTitle = finder.castView(view, R.id.activity_title, "field 'mActivityTitle'");
    view = finder.findRequiredView(source, R.id.imageViewLayout, "field 'mImageViewLayout'");
    target.mImageViewLayout = finder.castView(view, R.id.imageViewLayout, "field 'mImageViewLayout'");
    view = finder.findRequiredView(source, R.id.activity_content, "field 'mActivityContent'");
    target.mActivityContent = finder.castView(view, R.id.activity_content, "field 'mActivityContent'");
    view = finder.findRequiredView(source, R.id.create_activity, "method 'createActivity'");
    view.setOnClickListener(
      new CreateActivityClickListener(this, target)
    );
  }

  /**
   * Only the three view fields are cleared; the create button keeps its listener on its view.
   */
  @Override public void unbind(T target) {
    target.mActivityTitle = null;
    target.mImageViewLayout = null;
    target.mActivityContent = null;
  }
}
