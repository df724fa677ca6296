package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

/**
 * Connects VoteReportActivity's name and phone fields and its submit button to views in the
 * inflated layout.
 */
public class VoteReportActivity$$ViewBinder<T extends VoteReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing. The description string names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.vote_report, "method 'voteReport'");
    // The submit click goes through VoteReportClickListener to voteReport.
    view.setOnClickListener(
      new VoteReportClickListener(
        this, target
      )
    );
  }

  @Override
  public void unbind(T target) {
    target.mUserName = null;
    target.mUserPhone = null;
  }
}
