/*
 * Branch list variant whose rows first get the base binding, then turn the info_details icon into
 * a search icon that opens that branch's xfcj list, and hide the sel_user selector.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;
import android.widget.ImageView;

import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

public class XfcjActivityBranchNextListActivity extends BranchNextListActivity {

    @Override
    protected void bindBranchItem(ViewHolder holder, BranchInfoBean ybOrganBean) {
        super.bindBranchItem(holder, ybOrganBean);
        ImageView checkXfcj = holder.getView(R.id.info_details);
        checkXfcj.setImageResource(R.drawable.icon_search_red);
        checkXfcj.setOnClickListener(new XfcjBranchClickListener(this,ybOrganBean));

        ImageView orgSelect = holder.getView(R.id.sel_user);
        orgSelect.setVisibility(View.GONE);
    }
}
