/*
 * Binds the back_bmfw button into DyxfkBuild.backBmfw and attaches a BuildClickListener that calls
 * the target's onClick; unbind clears only the field and leaves the listener on the view.
 */
package com.alnevia.dtech.dyxfk;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnevia.dtech.yanbian.R;

public class DyxfkBuild$$ViewBinder<T extends DyxfkBuild> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back_bmfw, "field 'backBmfw' and method 'onClick'");
    target.backBmfw = finder.castView(view, R.id.back_bmfw, "field 'backBmfw'");
    // The listener keeps both this binder and the target activity, and it calls onClick on that
    // activity.
    view.setOnClickListener(new BuildClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.backBmfw = null;
  }
}
