/*
 * Wires the answer-card screen's views: bind() looks up the required recycler view and close
 * button, stores the recycler view in the activity and gives the close button a listener; unbind()
 * clears only the stored recycler view.
 */
package com.alnevia.dtech.exam;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class ExamListGridActivity$$ViewBinder<T extends ExamListGridActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.close, "method 'closeActivity'");
    view.setOnClickListener(new ExamListGridCloseListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
