/*
 * Shows a list of eight service rows and routes each tap to a destination. onCreate inflates
 * activity_bmfw_list and binds the rows through ButterKnife, whose binder calls the onClick
 * methods below. Six rows open BMFWbuildingActivity, one opens a page in WebViewShowActivity, and
 * one calls AppUtils.openTicketApp.
 */
package com.alnevia.dtech.bmfw;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.view.ListViewCustomCell;
import com.alnevia.dtech.yanbian.R;

public class BMFWListActivity extends BaseActivity {
    /**
     * The handlers below never read these fields; ButterKnife.bind in onCreate assigns them.
     */
    @Bind(R.id.bmfw_gnf)
    ListViewCustomCell bmfwGnf;
    @Bind(R.id.bmfw_hf)
    ListViewCustomCell bmfwHf;
    @Bind(R.id.bmfw_hcp)
    ListViewCustomCell bmfwHcp;
    @Bind(R.id.bmfw_rqf)
    ListViewCustomCell bmfwRqf;
    @Bind(R.id.bmfw_csf)
    ListViewCustomCell bmfwCsf;
    @Bind(R.id.bmfw_yxdsf)
    ListViewCustomCell bmfwYxdsf;
    @Bind(R.id.bmfw_df)
    ListViewCustomCell bmfwDf;
    @Bind(R.id.bmfw_cwz)
    ListViewCustomCell bmfwCwz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmfw_list);
        // bind must follow setContentView, because the binder looks up every row id in the
        // inflated layout and fails on the first id it cannot find.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bmfw_cwz)
    public void onClickcwz() {
        // The title comes from a string resource and the address is fixed; both go in the Bundle
        // under the keys "title" and "url" that AppUtils.startActivity passes along.
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.select_cwz));
        bundle.putString("url", "http://www.weizhang8.cn/");
        AppUtils.startActivity(this, WebViewShowActivity.class, bundle);
    }

    @OnClick(R.id.bmfw_df)
    public void onClickdf() {
        // This handler and four others start the same BMFWbuildingActivity with no extras, so
        // those rows all lead to one identical screen.
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bmfw_gnf)
    public void onClickgnf() {
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bmfw_hf)
    public void onClickhf() {
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bmfw_hcp)
    public void onClickhcp() {
        AppUtils.openTicketApp(this);
    }

    @OnClick(R.id.bmfw_rqf)
    public void onClickrqf() {
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bmfw_csf)
    public void onClickcsf() {
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.bmfw_yxdsf)
    public void onClickyxdsf() {
        Intent intent = new Intent(this, BMFWbuildingActivity.class);
        startActivity(intent);
    }
}
