/*
 * Starts the WeChat callback screen once per result code and checks that it shows the matching
 * message and finishes itself.
 */
package com.alnevia.dtech.user;

import android.content.Intent;

import com.alnevia.dtech.yanbian.R;
import com.alnevia.dtech.yanbian.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void eachWeChatAnswerShowsItsResult() {
        // codes and texts are paired by index: code 0 must show errcode_success, -2
        // errcode_cancel, -4 errcode_deny and -5 errcode_unknown.
        int[] codes = {0, -2, -4, -5};
        int[] texts = {R.string.errcode_success, R.string.errcode_cancel, R.string.errcode_deny, R.string.errcode_unknown};
        for (int i = 0; i < codes.length; i++) {
            // A new intent is built for each code because each screen reads errCode from the
            // intent it was started with.
            Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtra("errCode", codes[i]);
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
            assertEquals(entry.getString(texts[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(entry.isFinishing());
        }
    }
}
