/*
 * Walks the password recovery screen: an account is entered, its security question is fetched, and
 * the answer is checked by the server. A wrong answer keeps the screen open with a failure toast,
 * while the right one closes it and shows the password. An account without a question closes the
 * screen at once. An unreadable server reply shows the server error and keeps the screen open.
 */
package com.alnevia.dtech.setting;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.JsonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest extends ServerTestBase {

    /**
     * The same update button moves the form forward at each step, first asking for the question
     * and then sending the answer.
     */
    private static void next(ForgetPasswordActivity activity) {
        activity.findViewById(R.id.update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ForgetPasswordActivity askQuestion(String account) {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.user_account)).setText(account);
        next(activity);
        return activity;
    }

    @Test
    public void theQuestionIsShownAndOnlyTheRightAnswerIsAccepted() {
        ForgetPasswordActivity activity = askQuestion("zhangsan");
        View answerForm = activity.findViewById(R.id.find_pass_ly);
        // The answer form stays hidden until the question has arrived.
        Waits.until(() -> answerForm.getVisibility() == View.VISIBLE);
        assertEquals("我的家乡", ((EditText) activity.findViewById(R.id.find_pass_question)).getText().toString());

        ((EditText) activity.findViewById(R.id.find_pass_answer)).setText("图们");
        next(activity);
        Waits.until(() -> activity.getString(R.string.verify_pass_answer_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.find_pass_answer)).setText("延吉");
        next(activity);
        Waits.until(activity::isFinishing);
        // The success toast carries the account's password.
        assertEquals(activity.getString(R.string.verify_pass_answer_suc, "123456"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAccountWithoutAQuestionIsToldSo() {
        ForgetPasswordActivity activity = askQuestion("lisi");
        Waits.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.no_pass_question), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerThatDoesNotParseShowsTheServerError() {
        // Replaces the question lookup's reply with JSON null, so the app cannot read a question
        // from it.
        server.add("/djgl/phone/searchQues.do", call -> JsonNull.INSTANCE);
        ForgetPasswordActivity activity = askQuestion("zhangsan");
        Waits.until(() -> activity.getString(R.string.server_exception).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
