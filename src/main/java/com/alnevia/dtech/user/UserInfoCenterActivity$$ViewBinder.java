/*
 * Binds the user center layout to UserInfoCenterActivity. Each id is looked up with
 * findRequiredView, which fails if the id is absent, and castView stores the view in the matching
 * package-visible field. Ids that also have a click handler get a listener built from this binder
 * and the target. The red memory, function description, system settings, password and find-back
 * question rows get only listeners and no field. unbind clears exactly the seven fields that bind
 * assigned.
 */
package com.alnevia.dtech.user;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class UserInfoCenterActivity$$ViewBinder<T extends UserInfoCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // chat_image is both a stored field and a click source, so a single lookup serves the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.chat_image, "field 'mChatImage' and method 'takePicture'");
    target.mChatImage = finder.castView(view, R.id.chat_image, "field 'mChatImage'");
    view.setOnClickListener(new TakePictureClickListener(this, target));

    view = finder.findRequiredView(source, R.id.header_image, "field 'mHeaderImage'");
    target.mHeaderImage = finder.castView(view, R.id.header_image, "field 'mHeaderImage'");

    view = finder.findRequiredView(source, R.id.userName, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.userName, "field 'mTitle'");

    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");

    // self_info likewise serves as the mSelfInfo field and as the click source for gotoSelfInfo.
    view = finder.findRequiredView(source, R.id.self_info, "field 'mSelfInfo' and method 'gotoSelfInfo'");
    target.mSelfInfo = finder.castView(view, R.id.self_info, "field 'mSelfInfo'");
    view.setOnClickListener(new SelfInfoClickListener(this, target));

    view = finder.findRequiredView(source, R.id.self_info_ly, "field 'mSelfInfoLy'");
    target.mSelfInfoLy = finder.castView(view, R.id.self_info_ly, "field 'mSelfInfoLy'");

    view = finder.findRequiredView(source, R.id.my_score, "field 'mMyScore'");
    target.mMyScore = finder.castView(view, R.id.my_score, "field 'mMyScore'");

    // Click-only rows: the view is looked up just to attach its listener and is then replaced by
    // the next lookup.
    view = finder.findRequiredView(source, R.id.red_memory, "method 'gotoRedMemory'");
    view.setOnClickListener(new RedMemoryClickListener(this, target));

    view = finder.findRequiredView(source, R.id.function_des, "method 'functionDes'");
    view.setOnClickListener(new FunctionDescClickListener(this, target));

    view = finder.findRequiredView(source, R.id.system_setting, "method 'gotoSystemSetting'");
    view.setOnClickListener(new SystemSettingClickListener(this, target));

    view = finder.findRequiredView(source, R.id.update_pass, "method 'changePassword'");
    view.setOnClickListener(new ChangePasswordClickListener(this, target));

    view = finder.findRequiredView(source, R.id.update_pass_protect, "method 'updateFindBackQuestion'");
    view.setOnClickListener(new FindBackQuestionClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Listeners remain on the views; only the references held by the activity are nulled.
    target.mChatImage = null;
    target.mHeaderImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mSelfInfo = null;
    target.mSelfInfoLy = null;
    target.mMyScore = null;
  }
}
