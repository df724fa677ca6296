/*
 * Click handler for the error layout's retry button; it calls the owning activity's reload to show
 * the list and refresh.
 */
package com.alnevia.base;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final BaseListActivity owner;

    RetryClickListener(final BaseListActivity myOwner) {
        owner = myOwner;
    }

    @Override
    public void onClick(final View view) {
        owner.reload();
    }

}
