/*
 * Click handler for the create button. DebouncingOnClickListener drops rapid repeat taps, and each
 * accepted click calls createActivity on the add screen.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateActivityClickListener extends DebouncingOnClickListener {
    final AddXfcjActivity$$ViewBinder binder;
    final AddXfcjActivity activity;

    CreateActivityClickListener(AddXfcjActivity$$ViewBinder binder, AddXfcjActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.createActivity();
    }
}
