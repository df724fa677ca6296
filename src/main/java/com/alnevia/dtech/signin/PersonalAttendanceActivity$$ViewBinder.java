/*
 * Binds PersonalAttendanceActivity.mListview to R.id.listview. findRequiredView throws if the
 * layout lacks that id, and unbind clears the field so the view is not kept.
 */
package com.alnevia.dtech.signin;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class PersonalAttendanceActivity$$ViewBinder<T extends PersonalAttendanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
  }

  @Override public void unbind(T target) {
    target.mListview = null;
  }
}
