/*
 * Passes the index picked in an item-selection widget to AddVBranchActivity.chooseImageSource,
 * which decides what that index means.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.common.widget.ItemSelectListener;

class AddVBranchOptionListener implements ItemSelectListener {

    final AddVBranchActivity activity;

    AddVBranchOptionListener(AddVBranchActivity activity) {
        this.activity = activity;
    }

    public void onSelect(int which) {
        activity.chooseImageSource(which);
    }
}
