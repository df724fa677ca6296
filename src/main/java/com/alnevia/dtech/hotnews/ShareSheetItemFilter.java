/*
 * Share-sheet filter that keeps only entries whose target component class name matches one of
 * three hard-coded class names exactly; every other app is hidden from the sheet.
 */
package com.alnevia.dtech.hotnews;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView.Filter;

class ShareSheetItemFilter implements Filter {
    final HotNewsDetailActivity activity;

    ShareSheetItemFilter(HotNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean include(ActivityInfo shareSheetItem) {
        // The match is exact and case-sensitive on the full class name. ShareSheetItemListener
        // routes these same three names to the activity's dedicated share methods.
        return shareSheetItem.componentName.getClassName().equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")
                || "com.tencent.mm.ui.tools.ShareImgUI".equals(shareSheetItem.componentName.getClassName())
                || "com.sina.weibo.composerinde.ComposerDispatchActivity".equals(shareSheetItem.componentName.getClassName());
    }
}
