/*
 * Click handler that the view binder attaches to the detail screen. Its debouncing base class
 * ignores a repeat tap in quick succession before doClick calls reply.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {
    final BranchActivityDetailActivity$$ViewBinder binder;
    final BranchActivityDetailActivity activity;

    ReplyClickListener(BranchActivityDetailActivity$$ViewBinder binder, BranchActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.reply();
    }
}
