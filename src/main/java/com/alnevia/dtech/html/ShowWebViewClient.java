/*
 * Page callbacks for WebViewShowActivity. A finished load hides the activity's wait dialog, and
 * every link click is routed here rather than to the default loader.
 */
package com.alnevia.dtech.html;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShowWebViewClient extends WebViewClient {
    final WebViewShowActivity activity;

    ShowWebViewClient(WebViewShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressDialog.dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // The scheme check ignores case. Example: "tel:123" has scheme tel, so the dialer opens
        // with that number and the current page reloads; any other URL is loaded into this same
        // WebView.
        if (uri.getScheme().equalsIgnoreCase("tel")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            activity.startActivity(intent);
            view.reload();
            return true;
        } else {
            view.loadUrl(url);
            return true;
        }
    }
}
