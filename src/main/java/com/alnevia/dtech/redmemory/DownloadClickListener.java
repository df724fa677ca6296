/*
 * Click handler that the view binder attaches to the card-download view. Its inherited ButterKnife
 * debouncing drops taps that arrive in quick succession, then doClick calls the activity's
 * downloadVipCard.
 */
package com.alnevia.dtech.redmemory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownloadClickListener extends DebouncingOnClickListener {
    final VipBirthDayDetailActivity$$ViewBinder binder;
    final VipBirthDayDetailActivity activity;

    DownloadClickListener(VipBirthDayDetailActivity$$ViewBinder binder, VipBirthDayDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.downloadVipCard();
    }
}
