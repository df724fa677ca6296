/*
 * Checks the branch menu's entries. Two of them open the attendance and sign-in screens directly.
 * The third logs in to a video platform whose address comes from synced settings and, in tests,
 * from the dpsdk.platform system property. The tap helper clicks an entry, runs queued main-looper
 * work and takes the started intent. The property is cleared after each test so that it cannot
 * leak into another.
 */
package com.alnevia.dtech.zbsk;

import android.content.Intent;
import android.os.Looper;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.dh.groupTree.GroupTreeActivity;
import com.alnevia.dtech.net_sign.TodoSignListActivity;
import com.alnevia.dtech.signin.PersonalAttendanceActivity;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.util.SyncManager;
import com.alnevia.dtech.yanbian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZBSKmainActivityTest extends ServerTestBase {

    @After
    public void forgetPlatform() {
        System.clearProperty("dpsdk.platform");
    }

    private static Intent tap(ZBSKmainActivity menu, int id) {
        menu.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the next started intent also removes it, so each tap sees only what its own click
        // started; the result is null if nothing started.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void theBranchLiveMenuOpensAttendanceSignInAndThePlatformOnceItsSettingsAreSynced() {
        ZBSKmainActivity menu = Robolectric.buildActivity(ZBSKmainActivity.class).setup().get();
        assertEquals(PersonalAttendanceActivity.class.getName(), tap(menu, R.id.ly_zbsk_rckq).getComponent().getClassName());
        assertEquals(TodoSignListActivity.class.getName(), tap(menu, R.id.ly_zbsk_pxqd).getComponent().getClassName());

        // No platform settings yet.
        tap(menu, R.id.ly_zbsk_czbsp);
        // With no platform settings synced, the login fails and the toast ends in -1.
        Waits.until(() -> "login failed-1".equals(ShadowToast.getTextOfLatestToast()));

        logIn("zhangsan", "123456");
        // The sync needs the login above; the test then waits until the stored dpInfo names the
        // platform host.
        SyncManager.syncDpInfo(menu);
        Waits.until(() -> Preferences.getDefault(menu).getString("dpInfo").contains("dss.example.invalid"));
        // The two property values differ only in their last field; with "wrong" the failure toast
        // ends in 12.
        System.setProperty("dpsdk.platform", "dss.example.invalid:9000:zbsk:wrong");
        tap(menu, R.id.ly_zbsk_czbsp);
        Waits.until(() -> "login failed12".equals(ShadowToast.getTextOfLatestToast()));

        System.setProperty("dpsdk.platform", "dss.example.invalid:9000:zbsk:zbsk2026");
        // The click is not made through tap, because the login finishes asynchronously. Peeking
        // leaves the intent in place for the read below.
        menu.findViewById(R.id.ly_zbsk_czbsp).performClick();
        Waits.until(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent tree = shadowOf(menu).getNextStartedActivity();
        assertEquals(GroupTreeActivity.class.getName(), tree.getComponent().getClassName());
        // The tree screen gets its title through the "bundle" extra.
        assertEquals("支部实况", tree.getBundleExtra("bundle").getString("title"));
    }
}
