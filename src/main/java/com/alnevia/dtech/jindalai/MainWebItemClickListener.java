/*
 * Opens the tapped entry of MainWebListActivity in WebViewShowActivity, passing the bean's title
 * and url through AppUtils.startActivity.
 */
package com.alnevia.dtech.jindalai;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;

class MainWebItemClickListener implements AdapterView.OnItemClickListener {

    final MainWebListActivity activity;

    MainWebItemClickListener(MainWebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's beans list directly, so that list must be in the
        // same order as the rows on screen.
        MainSelectBean bean = activity.beans.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getTitle());
        bundle.putString("url", bean.getUrl());
        AppUtils.startActivity(activity, WebViewShowActivity.class, bundle);
    }
}
