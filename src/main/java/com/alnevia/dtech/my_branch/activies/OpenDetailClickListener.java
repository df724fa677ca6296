/*
 * Opens the detail screen for a tapped row. The bean and its row position go in a bundle under the
 * keys "bean" and "position", which the detail screen must read back with the same keys.
 */
package com.alnevia.dtech.my_branch.activies;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.util.AppUtils;

class OpenDetailClickListener implements View.OnClickListener {
    final BranchActivitiesAdapter adapter;
    final ActivitiesBean bean;
    final int position;

    OpenDetailClickListener(BranchActivitiesAdapter adapter, ActivitiesBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // putSerializable needs ActivitiesBean to be Serializable.
        bundle.putSerializable("bean", this.bean);
        bundle.putInt("position", this.position);
        AppUtils.startActivity(this.adapter.context, BranchActivityDetailActivity.class, bundle);
    }
}
