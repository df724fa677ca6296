/*
 * Click handler for the error layout's retry button; it calls the owning fragment's reload to show
 * the list and refresh.
 */
package com.alnevia.base;

import android.view.View;

class FragmentRetryClickListener implements View.OnClickListener {

    final BaseListFragment owner;

    FragmentRetryClickListener(final BaseListFragment myOwner) {
        owner = myOwner;
    }

    @Override
    public void onClick(final View view) {
        owner.reload();
    }

}
