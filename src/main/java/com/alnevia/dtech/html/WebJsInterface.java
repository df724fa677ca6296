/*
 * Methods exposed to page JavaScript through WebView.addJavascriptInterface; only those marked
 * @JavascriptInterface are callable from scripts on API 17 and up. They let a page log through
 * LogUtil, check connectivity, read the logged-in user's id and the backend base URL, and close
 * the hosting screen.
 */
package com.alnevia.dtech.html;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;

public class WebJsInterface {

    private Context context;

    public WebJsInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void log(String info) {
        LogUtil.log("wjl webview :", info);
    }

    @JavascriptInterface
    public void log(String tag, String info) {
        // A null or empty tag falls back to the base tag; otherwise the tag is appended to it.
        if(TextUtils.isEmpty(tag))
            LogUtil.log("wjl webview :", info);
        else
            LogUtil.log("wjl webview :" + tag, info);
    }

    /**
     * Returns the text "true" or "false", so page scripts must compare strings rather than
     * booleans.
     */
    @JavascriptInterface
    public String isNetworkAvailable() {
        if (AppUtils.isNetworkAvailable(context))
            return "true";
        else
            return "false";
    }

    @JavascriptInterface
    public String getUserId(){
        return UserVo.getLoginUserInfo(context).getUserId();
    }

    @JavascriptInterface
    public String getHost(){
        return "http://203.0.113.10:8080/djgl/";
    }

    /**
     * Casts the stored context to Activity, so this object must be constructed with an Activity;
     * H5WebViewShowActivity passes itself.
     */
    @JavascriptInterface
    public void back2Native() {
        ((Activity) context).finish();
    }
}
