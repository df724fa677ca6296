/*
 * Tests the two web page screens, which both read a title and a URL from a Bundle under the extra
 * "bundle". The plain screen loads the URL and sends tel: links to the dialer. Other links load in
 * place, and back steps through the page history. The H5 screen is opened after a real login
 * through the app's HTTP client. It must then hold the session cookie for the backend, expose a
 * script bridge, keep backend links inside, send other sites to an outside viewer and close on
 * back from its first page.
 */
package com.alnevia.dtech.html;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alnevia.dtech.ServerTestBase;
import com.alnevia.dtech.Waits;
import com.alnevia.dtech.user.HttpUserVo;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewShowActivityTest extends ServerTestBase {

    private static Intent page(Class<?> screen, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        // The extras layout matches what the screens read; the H5 test passes a null title to show
        // that the title may be absent.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
    }

    @Test
    public void opensTheUrlAndTitleGivenInTheBundle() {
        WebViewShowActivity activity = Robolectric.buildActivity(WebViewShowActivity.class,
                page(WebViewShowActivity.class, "延边新闻", "http://www.ybnews.cn/")).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://www.ybnews.cn/", shadowOf(webView).getLastLoadedUrl());
        // The bundle's title becomes the activity title.
        assertEquals("延边新闻", activity.getTitle().toString());
    }

    @Test
    public void telLinksDialOthersLoadInPlaceAndBackGoesBackInHistory() {
        WebViewShowActivity activity = Robolectric.buildActivity(WebViewShowActivity.class,
                page(WebViewShowActivity.class, "t", "http://a.example.invalid/")).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // Calling the client directly stands for a tapped link: a tel: URI is not loaded but
        // turned into a dial intent with the same data.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "tel:04332512345");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:04332512345", dial.getDataString());

        // Any other link is loaded into the same web view rather than handed to another app.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://b.example.invalid/");
        assertEquals("http://b.example.invalid/", shadow.getLastLoadedUrl());
        // The shadow reports no history unless told otherwise; with history, the back key goes
        // back once instead of leaving the screen.
        shadow.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void theH5ContainerTakesTheSessionCookieAndTheBridge() {
        // Logs in through the same HTTP client the app uses, so the session cookie exists before
        // the H5 screen starts.
        Request login = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/userLogin.do")
                .post(new FormEncodingBuilder().add("account", "zhangsan").add("passWord", "123456").build()).build();
        boolean[] done = {false};
        HttpClient.enqueue(login, new TypedHttpCallback<HttpUserVo>(HttpUserVo.class) {
            @Override
            public void onSuccess(Response response, HttpUserVo result) {
                // done is set only on success, so the wait ends only after a successful login
                // answer.
                done[0] = true;
            }
        });
        Waits.until(() -> done[0]);

        H5WebViewShowActivity activity = Robolectric.buildActivity(H5WebViewShowActivity.class,
                page(H5WebViewShowActivity.class, null, "http://203.0.113.10:8080/djgl/h5/index.html")).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The web view's cookie store must carry the session id for the backend path, so its pages
        // are served in the logged-in session.
        assertTrue(CookieManager.getInstance().getCookie("http://203.0.113.10:8080/djgl/").contains("JSESSIONID="));
        // Page scripts reach the app through the interface registered under the name Android.
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"));
        assertEquals("http://203.0.113.10:8080/djgl/h5/index.html", shadowOf(webView).getLastLoadedUrl());

        // The backend's pages load in place; another site opens outside, away from the bridge.
        ShadowWebView shadow = shadowOf(webView);
        // Returning false lets the web view load the page itself.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://203.0.113.10:8080/djgl/h5/list.html"));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://outside.example.invalid/"));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://outside.example.invalid/", outside.getDataString());

        // Other keys are left to the system; back on the first page leaves the screen.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // canGoBack was never set, so this is the first page and back finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
