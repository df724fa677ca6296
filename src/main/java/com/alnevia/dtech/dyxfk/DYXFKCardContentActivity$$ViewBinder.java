/*
 * Binds the webview view from the layout into DYXFKCardContentActivity.mWebview when
 * ButterKnife.bind runs, and clears that reference again on unbind.
 */
package com.alnevia.dtech.dyxfk;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class DYXFKCardContentActivity$$ViewBinder<T extends DYXFKCardContentActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description if the inflated layout has no
    // R.id.webview.
    target.mWebview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebview'"), R.id.webview, "field 'mWebview'");
  }

  @Override public void unbind(T target) {
    target.mWebview = null;
  }
}
