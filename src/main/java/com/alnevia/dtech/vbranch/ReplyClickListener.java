/*
 * Debounced click listener built by VBranchActivityDetailActivity$$ViewBinder for the reply
 * control; each accepted click calls the activity's reply method, and quick repeat taps are
 * dropped.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {

    final VBranchActivityDetailActivity$$ViewBinder binder;
    final VBranchActivityDetailActivity activity;

    ReplyClickListener(VBranchActivityDetailActivity$$ViewBinder binder, VBranchActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.reply();
    }
}
