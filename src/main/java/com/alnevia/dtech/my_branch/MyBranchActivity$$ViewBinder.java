/*
 * Butterknife binding for MyBranchActivity: bind() looks up each required view by id, casts it
 * into the matching target field, and attaches a debounced listener that calls the matching target
 * method. unbind() clears the stored fields. findRequiredView fails when an id is missing from the
 * inflated layout, and its description string names the field and method for that error. The
 * home_as_up and other_branch_members views get only listeners and no field, so unbind has nothing
 * to clear for them.
 */
package com.alnevia.dtech.my_branch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alnevia.dtech.yanbian.R;

public class MyBranchActivity$$ViewBinder<T extends MyBranchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each listener calls through the final target rather than this
    // local, so reassigning view later does not affect listeners already attached.
    View view;
    view = finder.findRequiredView(source, R.id.branch_info, "field 'mBranchInfo' and method 'gotoBranchInfo'");
    target.mBranchInfo = finder.castView(view, R.id.branch_info, "field 'mBranchInfo'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a cell
    // does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoBranchInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.branch_members, "field 'mBranchMembers' and method 'gotoBranchMember'");
    target.mBranchMembers = finder.castView(view, R.id.branch_members, "field 'mBranchMembers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoBranchMember();
      }
    });
    view = finder.findRequiredView(source, R.id.label_chat, "field 'mLabelChat' and method 'gotoChat'");
    target.mLabelChat = finder.castView(view, R.id.label_chat, "field 'mLabelChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoChat();
      }
    });
    view = finder.findRequiredView(source, R.id.branch_activities, "field 'mBranchActivities' and method 'gotoBranchActivities'");
    target.mBranchActivities = finder.castView(view, R.id.branch_activities, "field 'mBranchActivities'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoBranchActivities();
      }
    });
    view = finder.findRequiredView(source, R.id.mzpy, "field 'mMzpy' and method 'mzpy'");
    target.mMzpy = finder.castView(view, R.id.mzpy, "field 'mMzpy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mzpy();
      }
    });
    view = finder.findRequiredView(source, R.id.party_pay, "field 'mPartyPay' and method 'partyPay'");
    target.mPartyPay = finder.castView(view, R.id.party_pay, "field 'mPartyPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.partyPay();
      }
    });
    view = finder.findRequiredView(source, R.id.title_xfcj, "field 'mTitleXfcj' and method 'gotoXfcj'");
    target.mTitleXfcj = finder.castView(view, R.id.title_xfcj, "field 'mTitleXfcj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoXfcj();
      }
    });
    view = finder.findRequiredView(source, R.id.title_branch_study, "field 'mTitleBranchStudy' and method 'gotoBranchStudy'");
    target.mTitleBranchStudy = finder.castView(view, R.id.title_branch_study, "field 'mTitleBranchStudy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoBranchStudy();
      }
    });
    // mBranchName has no click method, so the found view is cast straight into the field without
    // keeping it in view.
    target.mBranchName = finder.castView(finder.findRequiredView(source, R.id.my_branch_name, "field 'mBranchName'"), R.id.my_branch_name, "field 'mBranchName'");
    view = finder.findRequiredView(source, R.id.home_as_up, "method 'finished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finished();
      }
    });
    view = finder.findRequiredView(source, R.id.other_branch_members, "method 'gotoOtherBranch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoOtherBranch();
      }
    });
  }

  /**
   * Nulls exactly the nine fields assigned in bind; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mBranchInfo = null;
    target.mBranchMembers = null;
    target.mLabelChat = null;
    target.mBranchActivities = null;
    target.mMzpy = null;
    target.mPartyPay = null;
    target.mTitleXfcj = null;
    target.mTitleBranchStudy = null;
    target.mBranchName = null;
  }
}
