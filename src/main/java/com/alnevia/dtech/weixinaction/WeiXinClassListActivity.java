package com.alnevia.dtech.weixinaction;

import android.os.Bundle;

import com.alnevia.common.ui.BaseActivity;

/**
 * The WeChat news dynamics of the portal home.
 */
public class WeiXinClassListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
