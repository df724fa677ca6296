/*
 * Debounced click handler that closes ExamListGridActivity through closeActivity;
 * DebouncingOnClickListener ignores quick repeat clicks, so one tap yields one close call.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamListGridCloseListener
    extends DebouncingOnClickListener
{

    final ExamListGridActivity$$ViewBinder viewBinder;
    final ExamListGridActivity activity;

    ExamListGridCloseListener(final ExamListGridActivity$$ViewBinder binder, final ExamListGridActivity activity)
    {
        this.viewBinder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view)
    {
        this.activity.closeActivity();
    }
}
