/*
 * Binds the add screen's views for ButterKnife. bind looks up the title, picture grid and content
 * views by id and stores them on the target, then hooks a debounced click handler to the create
 * button that calls createActivity. unbind drops the three view references.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class AddXfcjActivity$$ViewBinder<T extends AddXfcjActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing from the layout, so all four views must exist
    // in the content view set before ButterKnife.bind runs.
    view = finder.findRequiredView(source, R.id.activity_title, "field 'mActivityTitle'");
    target.mActivityTitle = finder.castView(view, R.id.activity_title, "field 'mActivityTitle'");
    view = finder.findRequiredView(source, R.id.imageViewLayout, "field 'mImageViewLayout'");
    target.mImageViewLayout = finder.castView(view, R.id.imageViewLayout, "field 'mImageViewLayout'");
    view = finder.findRequiredView(source, R.id.activity_content, "field 'mActivityContent'");
    target.mActivityContent = finder.castView(view, R.id.activity_content, "field 'mActivityContent'");
    // The button is only looked up for its listener and is not kept as a field, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.create_activity, "method 'createActivity'");
    view.setOnClickListener(
        new com.alnevia.dtech.my_branch.xfcj.CreateActivityClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mActivityTitle = null;
    target.mImageViewLayout = null;
    target.mActivityContent = null;
  }
}
