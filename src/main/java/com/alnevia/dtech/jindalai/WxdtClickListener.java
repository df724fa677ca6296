/*
 * Created by YBMainActivity$$ViewBinder for the ly_dongtai view; each click that the ButterKnife
 * debouncing base lets through calls YBMainActivity.wxdt, which opens WeiXinClassListActivity.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxdtClickListener extends DebouncingOnClickListener {
    final YBMainActivity$$ViewBinder binder;
    final YBMainActivity activity;

    WxdtClickListener(YBMainActivity$$ViewBinder binder, YBMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.wxdt();
    }
}
