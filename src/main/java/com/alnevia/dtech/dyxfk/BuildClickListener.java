/*
 * Debounced click handler that DyxfkBuild$$ViewBinder attaches to the back button; each click it
 * accepts is forwarded to DyxfkBuild.onClick, which closes that screen.
 */
package com.alnevia.dtech.dyxfk;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuildClickListener extends DebouncingOnClickListener {
    final DyxfkBuild$$ViewBinder binder;
    final DyxfkBuild build;

    BuildClickListener(DyxfkBuild$$ViewBinder binder, DyxfkBuild build) {
        this.binder = binder;
        this.build = build;
    }

    @Override
    public void doClick(View view) {
        build.onClick();
    }
}
