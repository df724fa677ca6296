package com.alnevia.dtech.organ;

import android.os.Bundle;

import com.alnevia.common.ui.BaseActivity;

/**
 * The party-member flow list of the party-building menu.
 */
public class YBOrganListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
