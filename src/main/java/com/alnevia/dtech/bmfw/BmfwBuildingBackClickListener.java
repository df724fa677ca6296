/*
 * Forwards a click on the back button to BMFWbuildingActivity.onClick. The
 * DebouncingOnClickListener base decides whether a tap reaches doClick and drops taps that arrive
 * before it re-enables.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BmfwBuildingBackClickListener extends DebouncingOnClickListener {
    final BMFWbuildingActivity$$ViewBinder binder;
    final BMFWbuildingActivity activity;

    BmfwBuildingBackClickListener(BMFWbuildingActivity$$ViewBinder binder, BMFWbuildingActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
