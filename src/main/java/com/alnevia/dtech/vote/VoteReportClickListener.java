package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls VoteReportActivity.voteReport on a submit click. The debouncing base class ignores a quick
 * repeat tap, which keeps double submissions down.
 */
class VoteReportClickListener
        extends DebouncingOnClickListener {
    final VoteReportActivity$$ViewBinder binder;
    final VoteReportActivity target;

    VoteReportClickListener(VoteReportActivity$$ViewBinder binder, VoteReportActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.voteReport();
    }
}
