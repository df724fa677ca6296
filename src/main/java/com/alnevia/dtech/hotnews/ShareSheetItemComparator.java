package com.alnevia.dtech.hotnews;

import com.flipboard.bottomsheet.commons.c;

import java.util.Comparator;

class ShareSheetItemComparator implements Comparator<c> {
    final HotNewsDetailActivity activity;

    ShareSheetItemComparator(HotNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(c lhs, c rhs) {
        return compareDescending(lhs, rhs);
    }

    public int compareDescending(c lhs, c rhs) {
        return rhs.b.compareTo(lhs.b);
    }

}
