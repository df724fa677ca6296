/*
 * Binds MZPYMainActivity to its layout: bind fetches three required views into the activity's
 * fields and attaches debounced click listeners that call resut and explain, while unbind clears
 * only the three fields and leaves the listeners in place.
 */
package com.alnevia.dtech.mzpy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class MZPYMainActivity$$ViewBinder<T extends com.alnevia.dtech.mzpy.MZPYMainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when an id is absent, so
    // the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.no_data_ly, "field 'mNoDataLy'");
    target.mNoDataLy = finder.castView(view, R.id.no_data_ly, "field 'mNoDataLy'");
    view = finder.findRequiredView(source, R.id.gotu_resut, "method 'resut'");
    view.setOnClickListener(new ResultClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gotu_explain, "method 'explain'");
    view.setOnClickListener(new ExplainClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mListview = null;
    target.mNoData = null;
    target.mNoDataLy = null;
  }
}
