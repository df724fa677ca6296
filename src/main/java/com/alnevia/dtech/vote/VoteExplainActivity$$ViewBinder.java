/*
 * ButterKnife binder that finds the web view and the start button in the target's hierarchy,
 * assigns them to the target's fields and attaches a click listener to the button; unbind nulls
 * both fields. A missing required id makes findRequiredView fail with the quoted field
 * description.
 */
package com.alnevia.dtech.vote;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class VoteExplainActivity$$ViewBinder<T extends VoteExplainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
    // The description names both the field and the click method tied to this button.
    view = finder.findRequiredView(source, R.id.vote_start, "field 'mVoteStart' and method 'voteStart'");
    target.mVoteStart = finder.castView(view, R.id.vote_start, "field 'mVoteStart'");
    view.setOnClickListener(
      new VoteStartClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.mWebview = null;
    target.mVoteStart = null;
  }
}
