/*
 * Click handler for the empty-data layout; it calls the owning fragment's reload to show the list
 * and refresh.
 */
package com.alnevia.base;

import android.view.View;

class FragmentNoDataClickListener implements View.OnClickListener {

    final BaseListFragment owner;

    FragmentNoDataClickListener(final BaseListFragment myOwner) {
        owner = myOwner;
    }

    @Override
    public void onClick(final View view) {
        owner.reload();
    }

}
