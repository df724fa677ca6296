/*
 * Debounced click listener that ZBSKmainActivity$$ViewBinder puts on the mRckq view; each accepted
 * click calls the activity's gotoRckq.
 */
package com.alnevia.dtech.zbsk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GotoRckqClickListener extends DebouncingOnClickListener {
  final ZBSKmainActivity$$ViewBinder binder;
          final ZBSKmainActivity activity;

  GotoRckqClickListener(ZBSKmainActivity$$ViewBinder binder, ZBSKmainActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override public void doClick(View view) {
      activity.gotoRckq();
  }
}
