/*
 * ButterKnife binder for ZBSKmainActivity. bind finds the three required layouts and stores each
 * in its field on the activity. It then gives each view a debounced listener that calls the
 * matching goto method. unbind clears the fields.
 */
package com.alnevia.dtech.zbsk;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class ZBSKmainActivity$$ViewBinder<T extends ZBSKmainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method in that failure.
    view = finder.findRequiredView(source, R.id.ly_zbsk_czbsp, "field 'mCzbsp' and method 'gotoZbsk'");
    target.mCzbsp = finder.castView(view, R.id.ly_zbsk_czbsp, "field 'mCzbsp'");
    view.setOnClickListener(new GotoZbskClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ly_zbsk_pxqd, "field 'mPxqd' and method 'gotoPxqd'");
    target.mPxqd = finder.castView(view, R.id.ly_zbsk_pxqd, "field 'mPxqd'");
    view.setOnClickListener(new GotoPxqdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ly_zbsk_rckq, "field 'mRckq' and method 'gotoRckq'");
    target.mRckq = finder.castView(view, R.id.ly_zbsk_rckq, "field 'mRckq'");
    view.setOnClickListener(new GotoRckqClickListener(this, target));
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mCzbsp = null;
    target.mPxqd = null;
    target.mRckq = null;
  }
}
