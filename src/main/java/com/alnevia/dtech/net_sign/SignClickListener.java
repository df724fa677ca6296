/*
 * Click handler that starts sign-in for a single list item through the adapter's activity.
 */
package com.alnevia.dtech.net_sign;

import android.view.View;

class SignClickListener implements View.OnClickListener {

    final TodoSignAdapter adapter;
    /**
     * Bound at construction, so each click signs the exact item this listener was created for.
     */
    final TodoSignBean bean;

    SignClickListener(TodoSignAdapter adapter, TodoSignBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startSignIn(bean);
    }
}
