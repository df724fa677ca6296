/*
 * Debounced click listener that ZBSKmainActivity$$ViewBinder puts on the mCzbsp view; each
 * accepted click calls the activity's gotoZbsk.
 */
package com.alnevia.dtech.zbsk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GotoZbskClickListener extends DebouncingOnClickListener {
  final ZBSKmainActivity$$ViewBinder binder;
          final ZBSKmainActivity activity;

  GotoZbskClickListener(ZBSKmainActivity$$ViewBinder binder, ZBSKmainActivity activity) {
      this.binder = binder;
      this.activity = activity;
  }

  @Override public void doClick(View view) {
      activity.gotoZbsk();
  }
}
