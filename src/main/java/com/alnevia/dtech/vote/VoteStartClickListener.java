package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls VoteExplainActivity.voteStart when its start view is clicked. The debouncing base class
 * drops a rapid second tap.
 */
class VoteStartClickListener
        extends DebouncingOnClickListener {
    final VoteExplainActivity$$ViewBinder binder;
    final VoteExplainActivity target;

    VoteStartClickListener(VoteExplainActivity$$ViewBinder binder, VoteExplainActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.voteStart();
    }
}
