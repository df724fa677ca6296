/*
 * Click handler for one list card. It puts the card's ActivitiesBean under "bean" and its list
 * position under "position" into a Bundle, then opens XfcjActivityDetailActivity with that Bundle
 * through the adapter's context.
 */
package com.alnevia.dtech.my_branch.xfcj;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.my_branch.activies.ActivitiesBean;
import com.alnevia.dtech.util.AppUtils;

class CardClickListener implements View.OnClickListener {
    final XfcjListAdapter adapter;
    final ActivitiesBean bean;
    final int position;

    CardClickListener(XfcjListAdapter adapter, ActivitiesBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        // The position goes along with the bean so the detail screen can tell which row of the
        // list it came from.
        bundle.putInt("position", position);
        AppUtils.startActivity(adapter.context, XfcjActivityDetailActivity.class, bundle);

    }
}
