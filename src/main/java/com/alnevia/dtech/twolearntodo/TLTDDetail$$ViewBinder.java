/*
 * Binds TLTDDetail's title and time text views and its web view to views found by id, and nulls
 * all three on unbind.
 */
package com.alnevia.dtech.twolearntodo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class TLTDDetail$$ViewBinder<T extends com.alnevia.dtech.twolearntodo.TLTDDetail> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each view must exist and match its field's type; the quoted field name identifies which
    // lookup failed.
    view = finder.findRequiredView(source, R.id.tv_weixin_detail_titile, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_weixin_detail_titile, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_weixin_detail_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_weixin_detail_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.wv_weixin, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.wv_weixin, "field 'mWebview'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mTime = null;
    target.mWebview = null;
  }
}
