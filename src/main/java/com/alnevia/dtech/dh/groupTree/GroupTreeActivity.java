package com.alnevia.dtech.dh.groupTree;

import android.os.Bundle;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.util.AppUtils;

/**
 * The video platform's groups and cameras, opened once the platform login succeeded.
 */
public class GroupTreeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(AppUtils.getExtra("title", String.class, getIntent()));
    }
}
