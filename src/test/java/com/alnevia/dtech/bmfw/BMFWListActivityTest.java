/*
 * Checks where each cell of BMFWListActivity leads and that the building screen's back button
 * closes it, without any server. The activity is a field initializer, and JUnit makes a new test
 * instance per test, so every test gets a fresh activity.
 */
package com.alnevia.dtech.bmfw;

import android.content.Intent;
import android.os.Looper;

import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BMFWListActivityTest {
    private final BMFWListActivity activity = Robolectric.buildActivity(BMFWListActivity.class).setup().get();

    /**
     * Clicks the view, runs the main looper, then takes the started intent, so each tap's result
     * is read on its own.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCellOpensItsPageTheTicketAppOrTheBuildingScreen() {
        Intent page = tap(R.id.bmfw_cwz);
        assertEquals(WebViewShowActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.weizhang8.cn/", page.getBundleExtra("bundle").getString("url"));
        // This cell targets a component outside the app, so only its class name is compared.
        assertEquals("com.MobileTicket.MobileTicket", tap(R.id.bmfw_hcp).getComponent().getClassName());
        // All six cells lead to the same building screen.
        for (int id : new int[]{R.id.bmfw_gnf, R.id.bmfw_hf, R.id.bmfw_rqf, R.id.bmfw_csf, R.id.bmfw_yxdsf, R.id.bmfw_df}) {
            assertEquals(BMFWbuildingActivity.class.getName(), tap(id).getComponent().getClassName());
        }
    }

    @Test
    public void theBuildingScreensButtonGoesBack() {
        BMFWbuildingActivity building = Robolectric.buildActivity(BMFWbuildingActivity.class).setup().get();
        building.findViewById(R.id.back_bmfw).performClick();
        // The binder's debounced listeners take clicks again once the main looper ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(building.isFinishing());
    }
}
