/*
 * Binds the webView id to mWebview of GraphicShowActivity and clears it on unbind.
 */
package com.alnevia.dtech.branch_study;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class GraphicShowActivity$$ViewBinder<T extends GraphicShowActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Binding fails with an error naming the field if the layout has no webView.
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webView, "field 'mWebview'");
  }

  @Override public void unbind(T target) {
    target.mWebview = null;
  }
}
