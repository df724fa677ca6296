package com.alnevia.dtech;

import android.os.Bundle;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

/**
 * The home screen after login (or as a guest).
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.app_name);
    }
}
