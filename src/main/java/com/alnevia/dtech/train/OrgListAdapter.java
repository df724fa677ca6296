/*
 * Binds each organisation row of OrgListActivity to the organisation name, in the title view of
 * the row layout that the activity passes in.
 */
package com.alnevia.dtech.train;

import android.content.Context;

import com.alnevia.common.adapter.CommonAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.exam.OrgBean;
import com.alnevia.dtech.yanbian.R;

class OrgListAdapter extends CommonAdapter<OrgBean> {
    final OrgListActivity activity;
    OrgListAdapter(OrgListActivity activity, Context context, int itemViewType) {
        super(context, itemViewType);
        this.activity = activity;
    }

    @Override
    protected void bindItem(ViewHolder helper, OrgBean item) {
        helper.setText(R.id.title, item.getOrgname());
    }
}
