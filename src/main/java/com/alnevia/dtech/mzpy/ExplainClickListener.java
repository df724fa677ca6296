/*
 * Debounced click handler that MZPYMainActivity$$ViewBinder attaches to the gotu_explain view;
 * each click that passes the debounce calls activity.explain().
 */
package com.alnevia.dtech.mzpy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExplainClickListener extends DebouncingOnClickListener {
  final MZPYMainActivity$$ViewBinder binder;

  final MZPYMainActivity activity;

  ExplainClickListener(MZPYMainActivity$$ViewBinder binder, MZPYMainActivity activity) {
  this.binder = binder;
  this.activity = activity;
  }

  @Override public void doClick(
    View view
  ) {
    activity.explain();
  }
}
