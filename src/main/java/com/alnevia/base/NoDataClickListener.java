/*
 * Click handler for the empty-data layout; it calls the owning activity's reload to show the list
 * and refresh.
 */
package com.alnevia.base;

import android.view.View;

class NoDataClickListener implements View.OnClickListener {

    final BaseListActivity owner;

    NoDataClickListener(final BaseListActivity myOwner) {
        owner = myOwner;
    }

    @Override
    public void onClick(final View view) {
        owner.reload();
    }

}
