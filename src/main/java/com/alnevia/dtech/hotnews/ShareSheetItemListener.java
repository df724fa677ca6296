package com.alnevia.dtech.hotnews;

import android.content.Intent;

import com.flipboard.bottomsheet.commons.c;
import com.flipboard.bottomsheet.commons.i;

class ShareSheetItemListener implements i {
    final HotNewsDetailActivity activity;
    final Intent intent;

    ShareSheetItemListener(HotNewsDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void a(c shareSheetItem) {
        activity.mBottomsheet.c();
        if(shareSheetItem.c.getClassName().equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")){
            activity.shareToWeChatTimeline();
        } else if("com.tencent.mm.ui.tools.ShareImgUI".equals(shareSheetItem.c.getClassName())){
            activity.shareToWeChatFriend();
        } else if("com.sina.weibo.composerinde.ComposerDispatchActivity".equals(shareSheetItem.c.getClassName())){
            activity.shareToWeibo();
        }else {
            activity.startActivity(shareSheetItem.a(intent));
        }
    }
}
