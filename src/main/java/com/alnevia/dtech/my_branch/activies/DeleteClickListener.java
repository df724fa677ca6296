/*
 * Row delete button handler that hands the row's bean to the adapter's listener, which decides how
 * the delete is confirmed and done.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final BranchActivitiesAdapter adapter;
    final ActivitiesBean bean;

    DeleteClickListener(BranchActivitiesAdapter adapter, ActivitiesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onDeleteRequested(this.bean);
    }
}
