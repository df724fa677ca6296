/*
 * Checks that the help screen's web view loads the help page bundled in the app's assets, then
 * opens that asset directly to prove it ships and is not empty.
 */
package com.alnevia.dtech.gnjs;

import android.webkit.WebView;

import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GnjsActivityTest {

    @Test
    public void showsTheShippedHelpPage() throws Exception {
        GnjsActivity activity = Robolectric.buildActivity(GnjsActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/gnjs/help.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("gnjs/help.html")) {
            // read gives -1 at the end of an empty asset, so a positive first byte shows the page
            // has content.
            assertTrue(page.read() > 0);
        }
    }
}
