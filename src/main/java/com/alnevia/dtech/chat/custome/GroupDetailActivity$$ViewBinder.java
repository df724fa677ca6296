/*
 * Binds the group detail screen's person grid view, looked up by id, to the activity's field.
 */
package com.alnevia.dtech.chat.custome;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message naming the field when the layout lacks this id;
    // castView then casts the view to the field's type.
    target.mPersonGridLayout = finder.castView(finder.findRequiredView(source, R.id.person_grid_layout, "field 'mPersonGridLayout'"), R.id.person_grid_layout, "field 'mPersonGridLayout'");
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the view reference once the screen unbinds.
    target.mPersonGridLayout = null;
  }
}
