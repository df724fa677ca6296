/*
 * Links the detail screen's three text views and its WebView to the activity's fields by layout
 * id, and clears those fields again on unbind.
 */
package com.alnevia.dtech.redmemory;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class RedMemoryDetailActicity$$ViewBinder<T extends com.alnevia.dtech.redmemory.RedMemoryDetailActicity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the layout, because findRequiredView fails when it is missing. The
   * quoted field names are only used in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_setting_notice_detail_titile, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_setting_notice_detail_titile, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_setting_notice_detail_from, "field 'mFrom'");
    target.mFrom = finder.castView(view, R.id.tv_setting_notice_detail_from, "field 'mFrom'");
    view = finder.findRequiredView(source, R.id.tv_setting_notice_detail_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_setting_notice_detail_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.wv_setting_notice, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.wv_setting_notice, "field 'mWebview'");
  }

  /**
   * Nulls all four view fields so the activity stops referring to the views. Any later use of them
   * throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mFrom = null;
    target.mTime = null;
    target.mWebview = null;
  }
}
