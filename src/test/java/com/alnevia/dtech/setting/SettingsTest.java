/*
 * Checks the system settings screen and the screens it leads to. These cover the version and cache
 * display with clearing, the update check, logging out, changing the password, setting the
 * security question, and the about screen. The tests edit the ServerTestBase server's data to
 * steer its replies, and read its stored rows to see what the app sent.
 */
package com.alnevia.dtech.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.user.LoginActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import com.squareup.okhttp.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTestBase {

    /**
     * Idles the main looper after the click so the work it posted has run.
     */
    private static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void versionCacheAndItsClearing() throws Exception {
        // Writes 2048 bytes into the picture directory, so the cache size reads 2.00KB (2048 /
        // 1024), and clearing brings it to 0B.
        try (FileOutputStream out = new FileOutputStream(new File(AppUtils.getPictureDir(), "old.jpg"))) {
            out.write(new byte[2048]);
        }
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.version)).getText().toString());
        assertEquals("2.00KB", ((TextView) settings.findViewById(R.id.show_cache)).getText().toString());
        tap(settings, R.id.del_cache);
        assertEquals("0B", ((TextView) settings.findViewById(R.id.show_cache)).getText().toString());
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameOneIsReportedCurrent() {
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        // The server reports a version newer than the app's 1.0, so a dialog offers it.
        tap(settings, R.id.check_update_ly);
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());

        // With the server's version code set to 1, the second check shows the up-to-date toast
        // instead of a dialog.
        server.data.getAsJsonObject("apkVersion").addProperty("versionCode", 1);
        tap(settings, R.id.check_update_ly);
        Waits.until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        logIn("zhangsan", "123456");
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        tap(settings, R.id.exit_btn);
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The clear-task flag drops the settings screen and everything under it from the task.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserVo.getLoginUserInfo(settings));
        // Stored cookies are gone, so a sync request through HttpClient afterwards gets result -1
        // from the server instead of session data.
        assertTrue(settings.getSharedPreferences("CookiePrefsFile", 0).getAll().isEmpty());
        Request sync = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/synchroData.do").build();
        assertTrue(HttpClient.execute(sync).body().string().contains("\"result\":-1"));
    }

    @Test
    public void aChangedPasswordLogsInAndAWrongOldOneIsRefused() {
        logIn("zhangsan", "123456");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.old_password)).setText("111111");
        ((EditText) change.findViewById(R.id.newpassword)).setText("abcdef");
        ((EditText) change.findViewById(R.id.againnewpassword)).setText("abcdef");
        tap(change, R.id.save_password);
        // A wrong old password is refused, and the screen stays open.
        Waits.until(() -> change.getString(R.string.toast_change_password_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        ((EditText) change.findViewById(R.id.old_password)).setText("123456");
        tap(change, R.id.save_password);
        Waits.until(change::isFinishing);
        assertEquals(change.getString(R.string.toast_change_password_suc), ShadowToast.getTextOfLatestToast());
        // The stored login info now carries the new password, and the last line logs in with it.
        assertEquals("abcdef", UserVo.getLoginUserInfo(change).getPassword());
        logIn("zhangsan", "abcdef");
    }

    @Test
    public void theSecurityQuestionIsSetForTheUser() {
        logIn("lisi", "654321");
        ChangePasswordFindBackQuestionActivity question =
                Robolectric.buildActivity(ChangePasswordFindBackQuestionActivity.class).setup().get();
        ((EditText) question.findViewById(R.id.find_pass_question)).setText("我的小学");
        ((EditText) question.findViewById(R.id.find_pass_answer)).setText("延边一小");
        tap(question, R.id.update);
        Waits.until(question::isFinishing);
        assertEquals(question.getString(R.string.toast_change_password_question_suc), ShadowToast.getTextOfLatestToast());
        // The question is stored on the server for the logged-in account.
        assertEquals("我的小学", server.find("users", "account", "lisi").get("passWordQues").getAsString());
    }

    @Test
    public void aboutUsShowsTheAppAndOpensThePhoneAndSite() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("延边党建", ((TextView) about.findViewById(R.id.app_name)).getText().toString());
        assertEquals("1.0", ((TextView) about.findViewById(R.id.app_version_number)).getText().toString());
        about.findViewById(R.id.company_phone).performClick();
        // The phone row starts an intent with a tel address, and the site row a view intent with
        // the site address.
        assertEquals("tel:01000000000", shadowOf(about).getNextStartedActivity().getDataString());
        about.findViewById(R.id.company_website).performClick();
        Intent site = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.company.example", site.getDataString());
    }
}
