/*
 * Row like button handler that passes the row's bean and the like text view from the holder
 * captured at bind time to the adapter's togglePraise.
 */
package com.alnevia.dtech.my_branch.activies;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final BranchActivitiesAdapter adapter;
    final ActivitiesBean bean;
    final BaseBranchActivityListAdapter.ViewHolder holder;

    LikeClickListener(BranchActivitiesAdapter adapter, ActivitiesBean bean, BaseBranchActivityListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.togglePraise(this.bean, this.holder.mLike);
    }
}
