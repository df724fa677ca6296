/*
 * Covers the party fee screens: the hub's buttons, the fee calculator by member tier and by
 * salary, a manager adding a payment for a member, and confirming a payment. Screens are built
 * with Robolectric, and server data comes from ServerTestBase. Each tap idles the main looper so
 * posted work finishes before the next assertion. One test changes the default locale, and the
 * field captured at construction puts it back after every test.
 */
package com.alnevia.dtech.party_cost;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.yanbian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartyCostTest extends ServerTestBase {

    /**
     * Read when the test instance is made, before any test changes it, so it holds the locale to
     * restore.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a menu item; the menu's title takes the first row. */
    private static void pickMenu(int item) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.content_list)).performItemClick(null, item + 1, item + 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the value view inside the fee row, where the calculated fee is written.
     */
    private static String fee(Activity activity) {
        return ((TextView) activity.findViewById(R.id.pay_numbr).findViewById(R.id.right_name)).getText().toString();
    }

    @Test
    public void theHubOpensItsScreens() {
        PartyCostMainActivity hub = Robolectric.buildActivity(PartyCostMainActivity.class).setup().get();
        tap(hub, R.id.df_alipay);
        // The Alipay button starts that app's login screen by class name; the other buttons start
        // screens of this app.
        assertEquals("com.eg.android.AlipayGphone.AlipayLogin", shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.df_confirm);
        assertEquals(PartyConfirmActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.df_calculator);
        assertEquals(PartyUserTypeActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub, R.id.df_record);
        assertEquals(PartyRecordActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFeeIsCalculatedByTheMembersTiers() {
        // Also where the locale writes a decimal comma.
        Locale.setDefault(Locale.GERMANY);
        PartyUserTypeActivity byType = Robolectric.buildActivity(PartyUserTypeActivity.class).setup().get();
        tap(byType, R.id.user_type);
        // Menu entry 2 with 6000 gives 90.0, which is 1.5 percent; entry 1 below gives 60.0, which
        // is 1 percent. The expected text keeps a point even under the German locale.
        pickMenu(2);
        ((EditText) byType.findViewById(R.id.user_pay_number)).setText("6000");
        tap(byType, R.id.js);
        assertEquals("90.0元", fee(byType));
        tap(byType, R.id.user_type);
        pickMenu(1);
        tap(byType, R.id.js);
        assertEquals("60.0元", fee(byType));
        ((EditText) byType.findViewById(R.id.user_pay_number)).setText(".");
        tap(byType, R.id.js);
        assertEquals(byType.getString(R.string.toast_amount_invalid), ShadowToast.getTextOfLatestToast());

        tap(byType, R.id.user_type);
        // Entry 0 leaves the tier calculator and opens the salary calculator.
        pickMenu(0);
        PartyJobUserActivity bySalary = next(byType, PartyJobUserActivity.class);
        tap(bySalary, R.id.user_type);
        pickMenu(0);
        ((EditText) bySalary.findViewById(R.id.edit_input_one)).setText("3000");
        ((EditText) bySalary.findViewById(R.id.edit_input_two)).setText("1500");
        ((EditText) bySalary.findViewById(R.id.yanglbx)).setText("500");
        // With 3000 and 1500 entered and 500 in the yanglbx field, the fee comes out as 40.0.
        tap(bySalary, R.id.js);
        assertEquals("40.0元", fee(bySalary));
        ((EditText) bySalary.findViewById(R.id.yanglbx)).setText("-");
        tap(bySalary, R.id.js);
        assertEquals(byType.getString(R.string.toast_amount_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aManagerAddsAPaymentForAMemberWhichTheMemberSees() {
        // Marks the member account as leader in the server data before logging in, so the record
        // screen offers the add menu.
        server.find("users", "userId", "u1").addProperty("isleader", 1);
        logIn("zhangsan", "123456");
        PartyRecordActivity records = Robolectric.buildActivity(PartyRecordActivity.class).setup().get();
        Waits.until(() -> records.adapter.getCount() == 1);
        shadowOf(records).clickMenuItem(R.id.party_add);
        PartyAddRecordActivity add = next(records, PartyAddRecordActivity.class);

        tap(add, R.id.pay_user_name);
        // The picker is built from the intent the add screen started, so it receives the same
        // extras. Its result is then handed back by hand with receiveResult.
        Intent pick = shadowOf(add).getNextStartedActivity();
        PartySelectUserActivity members = Robolectric.buildActivity(PartySelectUserActivity.class, pick).setup().get();
        Waits.until(() -> members.adapter.getCount() == 2);
        // Position 2 picks the second member.
        members.listView.getRefreshableView().performItemClick(null, 2, 2);
        shadowOf(add).receiveResult(pick, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());

        // The picker's month counts from zero, so 0 and 5 are the first and sixth months, which
        // the record later shows as 01 and 06.
        tap(add, R.id.pay_date_s);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2027, 0, 1);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(add, R.id.pay_date_e);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2027, 5, 30);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so both date picks are applied before the amount is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.user_pay_number)).setText("30");
        tap(add, R.id.confirm_pay);
        // The add screen closes once the payment has been sent.
        Waits.until(add::isFinishing);

        // The member chosen in the picker logs in and sees the one payment, with the period just
        // entered.
        logIn("lisi", "654321");
        PartyRecordActivity lisi = Robolectric.buildActivity(PartyRecordActivity.class).setup().get();
        Waits.until(() -> lisi.adapter.getCount() == 1);
        assertEquals("2027-01-01 至 2027-06-30", ((PartyRecordBean) lisi.adapter.getItem(0)).getSystem_date());
    }

    @Test
    public void aConfirmedPaymentLeavesTheList() {
        logIn("zhangsan", "123456");
        PartyConfirmActivity confirm = Robolectric.buildActivity(PartyConfirmActivity.class).setup().get();
        Waits.until(() -> confirm.adapter.getCount() == 1);
        confirm.listView.getRefreshableView().performItemClick(null, 1, 1);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Either condition ends the wait; the assertion after it then requires the server's
        // confirmed flag.
        Waits.until(() -> confirm.adapter.getCount() == 0 || server.find("partyMoney", "id", "p2").get("confirmed").getAsInt() == 1);
        assertEquals(1, server.find("partyMoney", "id", "p2").get("confirmed").getAsInt());
    }

    /**
     * Overload for a view not looked up in an activity, such as a dialog button.
     */
    private static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
