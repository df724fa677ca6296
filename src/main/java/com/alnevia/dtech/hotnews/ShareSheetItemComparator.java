/*
 * Orders share-sheet entries by their label in reverse string order; compare simply hands both
 * entries to compareDescending, which swaps the operands.
 */
package com.alnevia.dtech.hotnews;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo;

import java.util.Comparator;

class ShareSheetItemComparator implements Comparator<ActivityInfo> {
    final HotNewsDetailActivity activity;

    ShareSheetItemComparator(HotNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(ActivityInfo lhs, ActivityInfo rhs) {
        return compareDescending(lhs, rhs);
    }

    public int compareDescending(ActivityInfo lhs, ActivityInfo rhs) {
        // Swapping the operands reverses natural String order: for labels "A" and "B" this returns
        // a positive value, so "B" sorts before "A".
        return rhs.label.compareTo(lhs.label);
    }

}
