/*
 * Binds the search text field of the add-person screen by id, failing if the layout lacks it, and
 * clears that field on unbind.
 */
package com.alnevia.dtech.vbranch;


import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class VBranchAddPersonActivity$$ViewBinder<T extends com.alnevia.dtech.vbranch.VBranchAddPersonActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.mAccount = finder.castView(finder.findRequiredView(source, R.id.search_content, "field 'mAccount'"), R.id.search_content, "field 'mAccount'");
  }

  @Override public void unbind(T target) {
    target.mAccount = null;
  }
}
