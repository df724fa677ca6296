/*
 * Drives the training sign-in list against the test server from ServerTestBase. A member's list
 * shows one running training and one not-started training. Signing the running one is tried first
 * from a position the app refuses and then from one it accepts. A manager follows the search menu
 * through trainings and organisations to one organisation's sign-ins. Screens opened through open
 * are destroyed after each test, and the location property is cleared so that a fix set here never
 * reaches another test.
 */
package com.alnevia.dtech.net_sign;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.signin.SignInfoBean;
import com.alnevia.dtech.yanbian.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TodoSignListActivityTest extends ServerTestBase {

    /** Screens that listen on the event bus, closed after each test as the system would. */
    private final java.util.List<ActivityController<?>> screens = new java.util.ArrayList<>();

    /**
     * Registers the controller before returning the activity, so close can destroy it even when a
     * later assertion fails.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void close() {
        System.clearProperty("dtech.location");
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
    }

    /**
     * Builds a fresh row from the adapter on every call, with no view to recycle, so the row
     * reflects the adapter's current data and not what was drawn earlier.
     */
    private static View row(TodoSignListActivity list, int position) {
        return list.adapter.getView(position, null, list.listView.getRefreshableView());
    }

    private static String title(TodoSignListActivity list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Idles the main looper after the click so the work the click posted has run before the test
     * goes on.
     */
    private static void signFirst(TodoSignListActivity list) {
        row(list, 0).findViewById(R.id.sign_flag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signingInAtTheTrainingPlaceAndTheRefusals() {
        logIn("zhangsan", "123456");
        TodoSignListActivity list = open(TodoSignListActivity.class);
        Waits.until(() -> list.adapter.getCount() == 2);
        assertEquals("支部书记轮训(进行中)", title(list, 0));
        assertEquals("党务知识讲座(未开始)", title(list, 1));
        // The not-started training offers no sign-in control.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.sign_flag).getVisibility());

        // The app reads the position from this property. This one lies outside the training place,
        // so a refusal toast is expected.
        System.setProperty("dtech.location", "42.95,129.6");
        signFirst(list);
        Waits.until(() -> "不在签到范围内".equals(ShadowToast.getTextOfLatestToast()));

        // A position the app accepts: the first row's title turns to signed, and the sign-in
        // request reaches the server.
        System.setProperty("dtech.location", "42.9049,129.5089");
        signFirst(list);
        Waits.until(() -> title(list, 0).equals("支部书记轮训(已签到)"));
        assertTrue(server.requests().contains("/djgl/phone/trainSignTime.do"));
    }

    @Test
    public void managersSeeWhoSignedInAnOrganisation() {
        logIn("wangwu", "111111");
        TodoSignListActivity list = open(TodoSignListActivity.class);
        shadowOf(list).clickMenuItem(R.id.action_search);
        OfflineTrainSearchListActivity trainings = next(list, OfflineTrainSearchListActivity.class);
        Waits.until(() -> trainings.adapter.getCount() == 2);
        trainings.listView.getRefreshableView().performItemClick(null, 1, 1);

        NetSignOrgListActivity orgs = next(trainings, NetSignOrgListActivity.class);
        Waits.until(() -> orgs.adapter.getCount() == 2);
        orgs.listView.getRefreshableView().performItemClick(null, 1, 1);

        NetSignInfoListActivity signs = next(orgs, NetSignInfoListActivity.class);
        Waits.until(() -> signs.adapter.getCount() == 2);
        assertEquals("张三", ((SignInfoBean) signs.adapter.getItem(0)).getUserName());
        TextView status = (TextView) signs.adapter.getView(0, null, signs.listView.getRefreshableView()).findViewById(R.id.detail);
        assertEquals("缺勤", status.getText().toString());
        // The last request names the time id of the organisation's training that was chosen.
        assertTrue(server.requests().get(server.requests().size() - 1).contains("timeId=k1"));
    }
}
