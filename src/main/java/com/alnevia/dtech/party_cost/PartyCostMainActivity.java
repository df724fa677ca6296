package com.alnevia.dtech.party_cost;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

/**
 * The party fee hub: pay in the payment app, confirm payments, calculate the fee, the records.
 */
public class PartyCostMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_party_cost_main);
        ButterKnife.bind(this);
        setTitleText(R.string.title_party_cost);
    }

    void alipay() {
        AppUtils.openAlipay(this);
    }

    void confirm() {
        AppUtils.startActivity(this, PartyConfirmActivity.class);
    }

    void calculator() {
        AppUtils.startActivity(this, PartyUserTypeActivity.class);
    }

    void record() {
        AppUtils.startActivity(this, PartyRecordActivity.class);
    }
}
