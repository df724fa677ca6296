/*
 * Reuses the category list, but a pick opens VBranchListActivityByCategory with the kind as the
 * bean extra instead of posting it and closing.
 */
package com.alnevia.dtech.vbranch;

import android.os.Bundle;

import com.alnevia.dtech.util.AppUtils;

public class VBranchCategorySearchActivity extends VBranchCategoryActivity {
    @Override
    protected void onItemClicked(int id, CategoryBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", data);
        AppUtils.startActivity(this, VBranchListActivityByCategory.class, bundle);
    }
}
