/*
 * Wires the eight ListViewCustomCell rows of BMFWListActivity. bind finds each row by id in
 * source, stores it in the target's field, and attaches a listener that forwards taps to that
 * row's handler. unbind clears those eight fields. bind must run before the fields are used.
 */
package com.alnevia.dtech.bmfw;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class BMFWListActivity$$ViewBinder<T extends BMFWListActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused for every row, so each row's find, cast and listener steps must stay
        // together with that row's own id.
        View view;
        // findRequiredView fails with this message if the id is absent from source, so a layout
        // missing any row stops binding at that row; the text names both the field and its
        // handler.
        view = finder.findRequiredView(source, R.id.bmfw_gnf, "field 'bmfwGnf' and method 'onClickgnf'");
        target.bmfwGnf = finder.castView(view, R.id.bmfw_gnf, "field 'bmfwGnf'");
        // The listener keeps this binder and the target, and its doClick calls target.onClickgnf;
        // the other seven rows follow the same pattern with their own handlers.
        view.setOnClickListener(new BmfwListGnfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_hf, "field 'bmfwHf' and method 'onClickhf'");
        target.bmfwHf = finder.castView(view, R.id.bmfw_hf, "field 'bmfwHf'");
        view.setOnClickListener(new BmfwListHfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_hcp, "field 'bmfwHcp' and method 'onClickhcp'");
        target.bmfwHcp = finder.castView(view, R.id.bmfw_hcp, "field 'bmfwHcp'");
        view.setOnClickListener(new BmfwListHcpClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_rqf, "field 'bmfwRqf' and method 'onClickrqf'");
        target.bmfwRqf = finder.castView(view, R.id.bmfw_rqf, "field 'bmfwRqf'");
        view.setOnClickListener(new BmfwListRqfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_csf, "field 'bmfwCsf' and method 'onClickcsf'");
        target.bmfwCsf = finder.castView(view, R.id.bmfw_csf, "field 'bmfwCsf'");
        view.setOnClickListener(new BmfwListCsfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_yxdsf, "field 'bmfwYxdsf' and method 'onClickyxdsf'");
        target.bmfwYxdsf = finder.castView(view, R.id.bmfw_yxdsf, "field 'bmfwYxdsf'");
        view.setOnClickListener(new BmfwListYxdsfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_df, "field 'bmfwDf' and method 'onClickdf'");
        target.bmfwDf = finder.castView(view, R.id.bmfw_df, "field 'bmfwDf'");
        view.setOnClickListener(new BmfwListDfClickListener(this, target));
        view = finder.findRequiredView(source, R.id.bmfw_cwz, "field 'bmfwCwz' and method 'onClickcwz'");
        target.bmfwCwz = finder.castView(view, R.id.bmfw_cwz, "field 'bmfwCwz'");
        view.setOnClickListener(new BmfwListCwzClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.bmfwGnf = null;
        target.bmfwHf = null;
        target.bmfwHcp = null;
        target.bmfwRqf = null;
        target.bmfwCsf = null;
        target.bmfwYxdsf = null;
        target.bmfwDf = null;
        target.bmfwCwz = null;
    }
}
