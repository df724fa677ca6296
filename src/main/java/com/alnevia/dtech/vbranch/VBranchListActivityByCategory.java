package com.alnevia.dtech.vbranch;

import android.os.Bundle;
import android.view.Menu;

import com.alnevia.dtech.util.AppUtils;
import com.squareup.okhttp.HttpUrl;

/**
 * Every virtual branch of one category, joined or not.
 */
public class VBranchListActivityByCategory extends VBranchListActivity {
    private CategoryBean category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        category = AppUtils.getExtra("bean", CategoryBean.class, getIntent());
        super.onCreate(savedInstanceState);
        setTitleText(category.getKind_name());
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        builder.addQueryParameter("kind_id", category.getKind_id());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
