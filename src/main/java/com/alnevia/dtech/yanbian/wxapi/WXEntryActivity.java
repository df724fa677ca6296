/*
 * Activity that takes WeChat SDK callbacks. onCreate builds the IWXAPI and hands it the launching
 * Intent; a relaunch does the same through onNewIntent. onResp maps the response's error code to a
 * message shown as a long toast, then finishes.
 */
package com.alnevia.dtech.yanbian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alnevia.dtech.yanbian.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new Intent when this activity is reused
        // rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * 根据微信返回的错误码提示结果
     */
    @Override
    public void onResp(BaseResp resp) {
        int resId;
        // 0 maps to success, -2 to cancel and -4 to deny; any other code, such as -3, shows the
        // unknown-error text.
        switch (resp.errCode) {
            case -4:
                resId = R.string.errcode_deny;
                break;
            case -2:
                resId = R.string.errcode_cancel;
                break;
            case 0:
                resId = R.string.errcode_success;
                break;
            default:
                resId = R.string.errcode_unknown;
                break;
        }
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
        // The activity finishes whatever the outcome, so it never stays on screen.
        finish();
    }
}
