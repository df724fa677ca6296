/*
 * Changes the sub-branch tree rows for a branch-activity flow. Each row keeps the base binding,
 * but its detail icon becomes a search icon whose click goes to a BranchActivitiesClickListener
 * for that row's bean, and the member-select icon is hidden.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;
import android.widget.ImageView;

import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

public class BranchActivityBranchNextListActivity extends BranchNextListActivity {

    @Override
    protected void bindBranchItem(ViewHolder holder, BranchInfoBean bean) {
        super.bindBranchItem(holder, bean);
        // This runs after super, so this listener replaces the OpenBranchInfoListener that the
        // base binding set on the same view.
        ImageView info = (ImageView) holder.getView(R.id.info_details);
        info.setImageResource(R.drawable.icon_search_red);
        info.setOnClickListener(new BranchActivitiesClickListener(this, bean));
        ImageView sel = (ImageView) holder.getView(R.id.sel_user);
        sel.setVisibility(View.GONE);
    }

}
