/*
 * Handles a tap in the share sheet. The sheet is closed first, then the picked component's class
 * name decides between the activity's own share method for that target and launching the stored
 * share intent at the picked component.
 */
package com.alnevia.dtech.hotnews;

import android.content.Intent;

import com.flipboard.bottomsheet.commons.IntentPickerSheetView.ActivityInfo;
import com.flipboard.bottomsheet.commons.IntentPickerSheetView.OnIntentPickedListener;

class ShareSheetItemListener implements OnIntentPickedListener {
    final HotNewsDetailActivity activity;
    final Intent intent;

    ShareSheetItemListener(HotNewsDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onIntentPicked(ActivityInfo shareSheetItem) {
        // Dismissed before branching, so the sheet closes whichever of the four paths runs.
        activity.mBottomsheet.dismissSheet();
        if(shareSheetItem.componentName.getClassName().equals("com.tencent.mm.ui.tools.ShareToTimeLineUI")){
            activity.shareToWeChatTimeline();
        } else if("com.tencent.mm.ui.tools.ShareImgUI".equals(shareSheetItem.componentName.getClassName())){
            activity.shareToWeChatFriend();
        } else if("com.sina.weibo.composerinde.ComposerDispatchActivity".equals(shareSheetItem.componentName.getClassName())){
            activity.shareToWeibo();
        }else {
            // getConcreteIntent builds, from the stored share intent, an intent aimed at the
            // picked component; this covers every target not matched above.
            activity.startActivity(shareSheetItem.getConcreteIntent(intent));
        }
    }
}
