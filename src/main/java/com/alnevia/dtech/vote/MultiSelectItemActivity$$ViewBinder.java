/*
 * ButterKnife binder that finds the list and the confirm button in the target's view hierarchy,
 * assigns them to the target's fields and attaches a click listener to the button; unbind nulls
 * both fields. findRequiredView fails with the quoted description when an id is missing.
 */
package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class MultiSelectItemActivity$$ViewBinder<T extends MultiSelectItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    // The description names both the field and the click method tied to this view.
    view = finder.findRequiredView(source, R.id.select_ok, "field 'mSelectOk' and method 'selectOk'");
    target.mSelectOk = finder.castView(view, R.id.select_ok, "field 'mSelectOk'");
    view.setOnClickListener(
      new SelectOkClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mSelectOk = null;
  }
}
