/*
 * Debounced click handler that starts the exam on ExamDetailActivity; DebouncingOnClickListener
 * drops rapid repeat clicks before doClick runs, so a double tap does not call startExam twice.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamDetailStartListener
    extends DebouncingOnClickListener
{

    final ExamDetailActivity$$ViewBinder viewBinder;
    final ExamDetailActivity activity;

    ExamDetailStartListener(final ExamDetailActivity$$ViewBinder binder, final ExamDetailActivity activity)
    {
        this.viewBinder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view)
    {
        this.activity.startExam();
    }
}
