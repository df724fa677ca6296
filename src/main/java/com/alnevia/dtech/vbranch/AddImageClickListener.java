/*
 * Forwards a click on the add-image view of AddVBranchActivity to its chooseImage method;
 * DebouncingOnClickListener drops repeat taps before doClick runs.
 */
package com.alnevia.dtech.vbranch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddImageClickListener extends DebouncingOnClickListener {

    final AddVBranchActivity$$ViewBinder binder;
    final AddVBranchActivity activity;

    AddImageClickListener(AddVBranchActivity$$ViewBinder binder, AddVBranchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        activity.chooseImage();
    }
}
