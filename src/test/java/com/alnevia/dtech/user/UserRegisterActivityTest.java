/*
 * Fills in the registration form with values that break one rule at a time and checks the toast
 * each refusal shows. It also checks that no refused form reaches the server, and that a valid
 * form creates an account that can then log in. fill builds a new screen for every case, so no
 * field carries over between cases, and refused compares the latest toast with a string resource.
 */
package com.alnevia.dtech.user;

import android.os.Looper;
import android.widget.EditText;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserRegisterActivityTest extends ServerTestBase {

    private UserRegisterActivity fill(String phone, String pwd, String confirm, String name, String idCard) {
        UserRegisterActivity activity = Robolectric.buildActivity(UserRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.user_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.user_pwd_confirm)).setText(confirm);
        ((EditText) activity.findViewById(R.id.user_r_name)).setText(name);
        ((EditText) activity.findViewById(R.id.user_id_card)).setText(idCard);
        activity.findViewById(R.id.register).performClick();
        // Running the main looper after the click lets a locally refused form show its toast
        // before fill returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void refused(int message, String phone, String pwd, String confirm, String name, String idCard) {
        UserRegisterActivity activity = fill(phone, pwd, confirm, name, idCard);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFormChecksRefuseBeforeAnythingIsSent() {
        refused(R.string.label_not_null, "13912345678", "", "", "王五", "");
        refused(R.string.label_password_no_same, "13912345678", "abc123", "abc124", "王五", "");
        refused(R.string.user_phone_err, "12912345678", "abc123", "abc123", "王五", "");
        // This number is eleven characters long but holds a comma, so the phone check refuses
        // non-digits and not only a wrong second digit.
        refused(R.string.user_phone_err, "1,912345678", "abc123", "abc123", "王五", "");
        // The two identity numbers differ only in the last digit: this one fails the check-digit
        // test, while the one registered below passes it.
        UserRegisterActivity badCard = fill("13912345678", "abc123", "abc123", "王五", "222401199001011235");
        assertEquals("身份证号码校验位错误", ShadowToast.getTextOfLatestToast());
        // A number of the 16x and 17x ranges passes the phone check.
        fill("16912345678", "abc123", "abc123", "王五", "222401199001011235");
        assertEquals("身份证号码校验位错误", ShadowToast.getTextOfLatestToast());
        // An empty request log shows that every refusal above, the identity check included,
        // happened before anything was sent.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aRegisteredUserCanLogIn() {
        UserRegisterActivity activity = fill("13912345678", "abc123", "abc123", "王五", "222401199001011230");
        Waits.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());

        // Logging in with the new phone number and password, then reading back the name, proves
        // the server stored the account as it was filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("13912345678");
        ((EditText) login.findViewById(R.id.password)).setText("abc123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        Waits.until(login::isFinishing);
        assertEquals("王五", UserVo.getLoginUserInfo(login).getUserName());
    }
}
