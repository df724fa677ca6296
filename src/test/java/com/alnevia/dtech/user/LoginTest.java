/*
 * Drives the login screen through its form, its guest button and the party-building tile, checking
 * which screen each path opens, what user is saved and how many login requests reach the server.
 * signIn is the shared first step: it builds a fresh login screen, fills both fields and presses
 * the button, and each test then waits for the outcome it expects.
 */
package com.alnevia.dtech.user;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alnevia.dtech.MainActivity;
import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.jindalai.TstdAndDbuildActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTestBase {

    private static LoginActivity signIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.email_sign_in_button).performClick();
        return login;
    }

    @Test
    public void theRightPasswordOpensTheHomeAndSavesTheUser() {
        LoginActivity login = signIn("zhangsan", "123456");
        // The click only starts the request, so the test waits for the screen to finish before
        // taking the home screen it opened.
        Waits.until(login::isFinishing);
        MainActivity home = next(login, MainActivity.class);
        UserVo saved = UserVo.getLoginUserInfo(login);
        assertEquals("u1", saved.getUserId());
        assertEquals("123456", saved.getPassword());
        assertEquals("张三", ((TextView) home.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndAnEmptyFieldSendsNothing() {
        LoginActivity login = signIn("zhangsan", "000000");
        Waits.until(() -> login.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(UserVo.getLoginUserInfo(login));

        LoginActivity empty = signIn("zhangsan", "");
        // An empty password is refused on the screen itself: the field is given an animation, and
        // the request count stays at 1, which is the one request from the wrong-password attempt.
        assertNotNull(((EditText) empty.findViewById(R.id.password)).getAnimation());
        assertEquals(1, server.requests().size());
    }

    @Test
    public void theSavedUserLogsInAgainFromThePartyBuildingTile() {
        TstdAndDbuildActivity menu = Robolectric.buildActivity(TstdAndDbuildActivity.class).setup().get();
        menu.findViewById(R.id.item_dbuild).performClick();
        // idle runs the work the click posted on the main looper, so the started login screen is
        // there for next to find.
        shadowOf(Looper.getMainLooper()).idle();
        next(menu, LoginActivity.class);

        // With no saved user, the tile opens the login screen; after this sign-in, the second tile
        // tap finishes on its own and opens the home screen.
        Waits.until(signIn("zhangsan", "123456")::isFinishing);
        TstdAndDbuildActivity again = Robolectric.buildActivity(TstdAndDbuildActivity.class).setup().get();
        again.findViewById(R.id.item_dbuild).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Waits.until(again::isFinishing);
        next(again, MainActivity.class);
        // Two login requests, one from the sign-in and one from the tile, show that the tile logs
        // in again with the saved user instead of skipping the server.
        assertEquals(2, server.requests().stream().filter(r -> r.equals("/djgl/phone/userLogin.do")).count());
    }

    @Test
    public void aGuestReachesTheHomeWithoutAnAccount() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tourist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity home = next(login, MainActivity.class);
        assertEquals("游客", ((TextView) home.findViewById(R.id.title)).getText().toString());
        assertEquals(android.view.View.GONE, home.findViewById(R.id.personal_center).getVisibility());
    }
}
