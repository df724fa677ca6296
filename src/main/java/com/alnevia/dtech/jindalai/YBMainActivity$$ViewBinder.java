/*
 * Wires the clickable views of YBMainActivity's layout to their handler methods. bind looks up
 * each view by id through the ButterKnife Finder and attaches a new debouncing listener that calls
 * one method on the target activity. It runs when YBMainActivity.onCreate calls
 * ButterKnife.bind(this) after setContentView, so every id must already be in the inflated layout.
 * The ids match the @OnClick annotations in YBMainActivity.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class YBMainActivity$$ViewBinder<T extends YBMainActivity> implements ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing, and the description string appears only in
     * that error. A layout lacking any of these 17 views therefore stops binding at that view, and
     * the views after it get no listener.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bmfw, "method 'bmfu'");
        view.setOnClickListener(new BmfwClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_bxrx, "method 'bxrx'");
        view.setOnClickListener(new BxrxClickListener(this, target));
        // The id and the method name differ here, and also for ly_gwzx, ly_zhengwu and ly_dongtai.
        // The pairing follows the @OnClick ids, so renaming either side means changing both files.
        view = finder.findRequiredView(source, R.id.tv_aqsc, "method 'lxlw'");
        view.setOnClickListener(new LxlwClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_zxzf, "method 'zxzf'");
        view.setOnClickListener(new ZxzfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_hdtp, "method 'hdtp'");
        view.setOnClickListener(new HdtpClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybshyl, "method 'ybshyl'");
        view.setOnClickListener(new YbshylClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybly, "method 'ybly'");
        view.setOnClickListener(new YblyClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybms, "method 'ybms'");
        view.setOnClickListener(new YbmsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_zqzx, "method 'zqzx'");
        view.setOnClickListener(new ZqzxClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_jyzx, "method 'jyzx'");
        view.setOnClickListener(new JyzxClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybst, "method 'ybst'");
        view.setOnClickListener(new YbstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_gwzx, "method 'ybfs'");
        view.setOnClickListener(new YbfsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybxw, "method 'ybxw'");
        view.setOnClickListener(new YbxwClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_dangjian, "method 'dangjian'");
        view.setOnClickListener(new DangjianClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_zhengwu, "method 'ybzw'");
        view.setOnClickListener(new YbzwClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_dongtai, "method 'wxdt'");
        view.setOnClickListener(new WxdtClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ly_ybds, "method 'ybds'");
        view.setOnClickListener(new YbdsClickListener(this, target));
    }

    @Override public void unbind(T target) {
    }
}
