package com.alnevia.dtech.hotnews;

import com.flipboard.bottomsheet.commons.c;
import com.flipboard.bottomsheet.commons.g;

class ShareSheetItemFilter implements g {
    final HotNewsDetailActivity activity;

    ShareSheetItemFilter(HotNewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(c shareSheetItem) {
        return shareSheetItem.c.getClassName().equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")
                || "com.tencent.mm.ui.tools.ShareImgUI".equals(shareSheetItem.c.getClassName())
                || "com.sina.weibo.composerinde.ComposerDispatchActivity".equals(shareSheetItem.c.getClassName());
    }
}
