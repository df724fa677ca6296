/*
 * Click handler that the view binder attaches to the play view. Its inherited debouncing drops
 * rapid repeat taps before doClick calls the activity's play method.
 */
package com.alnevia.dtech.redmemory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayClickListener extends DebouncingOnClickListener {
    final VipBirthDayDetailActivity$$ViewBinder binder;
    final VipBirthDayDetailActivity activity;

    PlayClickListener(VipBirthDayDetailActivity$$ViewBinder binder, VipBirthDayDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.play();
    }
}
