package com.alnevia.dtech.html;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.alnevia.dtech.yanbian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewShowActivityTest {

    @Test
    public void opensTheUrlAndTitleGivenInTheBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "延边新闻");
        bundle.putString("url", "http://www.ybnews.cn/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewShowActivity.class)
                .putExtra("bundle", bundle);
        WebViewShowActivity activity = Robolectric.buildActivity(WebViewShowActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://www.ybnews.cn/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("延边新闻", activity.getTitle().toString());
    }
}
