/*
 * Checks the splash screen's hand-off. Built up to resume, the screen shows its image, starts
 * nothing and stays open. Only after it is made visible and three seconds of main-looper time pass
 * does it start the portal home and finish.
 */
package com.alnevia.dtech.welcome;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.alnevia.dtech.jindalai.YBMainActivity;
import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeYbActicityTest {

    @Test
    public void splashOpensThePortalHomeWhenItsAnimationEnds() {
        // The controller stops at resume and never calls visible, so nothing has been drawn and
        // the checks below see the screen before any hand-off.
        ActivityController<WelcomeYbActicity> controller =
                Robolectric.buildActivity(WelcomeYbActicity.class).create().start().resume();
        WelcomeYbActicity activity = controller.get();
        ImageView image = activity.findViewById(R.id.welcome_image);
        assertNotNull(image.getDrawable());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The fade runs once the splash is drawn; when it ends the portal home opens.
        controller.visible();
        // Three seconds of looper time must cover the whole fade; with less, the next started
        // intent below would still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(YBMainActivity.class.getName(), next.getComponent().getClassName());
        // Finishing after the start keeps the splash out of the back stack.
        assertTrue(activity.isFinishing());
    }
}
