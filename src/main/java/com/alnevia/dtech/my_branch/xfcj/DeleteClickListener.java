/*
 * Click handler for a card's delete button that does no deleting itself: it passes its bean to the
 * adapter's listener through onDeleteRequested, and whoever owns that listener carries out the
 * delete.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.view.View;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;

class DeleteClickListener implements View.OnClickListener {
    final XfcjListAdapter adapter;
    final ActivitiesBean bean;

    DeleteClickListener(XfcjListAdapter adapter, ActivitiesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onDeleteRequested(bean);
    }
}
