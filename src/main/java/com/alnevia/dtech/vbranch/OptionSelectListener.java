/*
 * Passes the index picked in an item-selection widget to VBranchSettingActivity.launchImageSource,
 * which decides what that index means.
 */
package com.alnevia.dtech.vbranch;

import com.alnevia.common.widget.ItemSelectListener;

class OptionSelectListener implements ItemSelectListener {
    final VBranchSettingActivity activity;

    OptionSelectListener(VBranchSettingActivity activity) {
        this.activity = activity;
    }

    public void onSelect(int which) {
        activity.launchImageSource(which);
    }
}
