/*
 * ButterKnife binder for TstdAndDbuildActivity. For each of four clickable items it looks up the
 * view and attaches a click listener that receives both this binder and the target activity. No
 * view fields are bound, so unbind has nothing to release.
 */
package com.alnevia.dtech.jindalai;

import android.view.View;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class TstdAndDbuildActivity$$ViewBinder<T extends TstdAndDbuildActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // 通过id找到每个item组件，然后给组件注册监听事件，并且调用目标方法
    view = finder.findRequiredView(source, R.id.item_dbuild, "method 'goDbuild'");
    view.setOnClickListener(new GoDbuildClickListener(this,target));
    view = finder.findRequiredView(source, R.id.item_tstd, "method 'goTstd'");
    view.setOnClickListener(new GoTstdClickListener(this,target));
    view = finder.findRequiredView(source, R.id.item_side_story, "method 'gotoSideStory'");
    view.setOnClickListener(new SideStoryClickListener(this,target));
    view = finder.findRequiredView(source, R.id.item_flow_vip, "method 'gotoFlowVip'");
    view.setOnClickListener(new FlowVipClickListener(this,target));
  }

  @Override public void unbind(T target) { }
}
