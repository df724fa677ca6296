/*
 * Click handler for a card's like button. It hands its bean and the holder's mLike view to the
 * adapter's togglePraise, which owns the praise logic; the holder is kept only so that call can
 * reach that view.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.view.View;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.my_branch.activies.BaseBranchActivityListAdapter;

class LikeClickListener implements View.OnClickListener {
    final XfcjListAdapter adapter;
    final ActivitiesBean bean;
    final BaseBranchActivityListAdapter.ViewHolder holder;

    LikeClickListener(XfcjListAdapter adapter, ActivitiesBean bean, BaseBranchActivityListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        adapter.togglePraise(bean, holder.mLike);
    }
}
