/*
 * Logs in and opens the personal centre, then checks two things. First, each entry starts its
 * screen, with the profile entry passing the logged-in user along. Second, a picture returned by
 * the gallery is uploaded and saved as the user's avatar address. tap clicks a view, runs the work
 * it posted on the main looper and returns the next started intent.
 */
package com.alnevia.dtech.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.gnjs.GnjsActivity;
import com.alnevia.dtech.my_branch.MyProfileActivity;
import com.alnevia.dtech.redmemory.RedMemoryActivity;
import com.alnevia.dtech.setting.ChangePasswordActivity;
import com.alnevia.dtech.setting.ChangePasswordFindBackQuestionActivity;
import com.alnevia.dtech.setting.SystemSettingsActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoCenterActivityTest extends ServerTestBase {

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap in the loop below is
        // checked against the intent its own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        logIn("zhangsan", "123456");
        UserInfoCenterActivity centre = Robolectric.buildActivity(UserInfoCenterActivity.class).setup().get();
        Intent profile = tap(centre, R.id.self_info);
        assertEquals(MyProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The user arrives as a Serializable under user_info_tag inside the bundle extra, and its
        // id u1 belongs to the account logged in above.
        assertEquals("u1", ((UserVo) profile.getBundleExtra("bundle").getSerializable("user_info_tag")).getUserId());
        // entries and screens are read in pairs by index, so an entry added to one array needs its
        // screen at the same position in the other.
        int[] entries = {R.id.red_memory, R.id.function_des, R.id.system_setting, R.id.update_pass, R.id.update_pass_protect};
        Class<?>[] screens = {RedMemoryActivity.class, GnjsActivity.class, SystemSettingsActivity.class,
                ChangePasswordActivity.class, ChangePasswordFindBackQuestionActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), tap(centre, entries[i]).getComponent().getClassName());
        }
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheUploadedAvatar() throws Exception {
        logIn("zhangsan", "123456");
        UserInfoCenterActivity centre = Robolectric.buildActivity(UserInfoCenterActivity.class).setup().get();
        tap(centre, R.id.chat_image);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.content_list);
        menu.performItemClick(null, 1, 1);
        Intent gallery = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(AppUtils.getPictureDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", picture);

        shadowOf(centre).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The address is tested for null before startsWith, since it may be unset before the
        // upload finishes; once set, it must start with the server's base URL.
        Waits.until(() -> UserVo.getLoginUserInfo(centre).getPicpath() != null
                && UserVo.getLoginUserInfo(centre).getPicpath().startsWith(server.url()));
        // Cutting off the base URL leaves the path the upload was stored under, and that path must
        // be a key of the server's files map.
        String path = UserVo.getLoginUserInfo(centre).getPicpath().substring(server.url().length());
        assertTrue(server.files.containsKey(path));
    }
}
