/*
 * Click handler bound to XfcjActivityDetailActivity that calls its reply method. As a Butter Knife
 * DebouncingOnClickListener, doClick runs only for the first of several taps arriving before the
 * debounce resets.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {
    final XfcjActivityDetailActivity$$ViewBinder binder;
    final XfcjActivityDetailActivity activity;

    ReplyClickListener(XfcjActivityDetailActivity$$ViewBinder binder, XfcjActivityDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.reply();
    }
}
