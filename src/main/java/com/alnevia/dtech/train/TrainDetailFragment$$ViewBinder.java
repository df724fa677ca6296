/*
 * Connects TrainDetailFragment's annotated TextView fields to the views of its inflated layout,
 * and disconnects them again. bind runs through ButterKnife.bind from onCreateView, and unbind
 * through ButterKnife.unbind from onDestroyView, so the fields hold views only between those two
 * calls.
 */
package com.alnevia.dtech.train;

import butterknife.ButterKnife;

import com.alnevia.dtech.yanbian.R;

public class TrainDetailFragment$$ViewBinder<T extends com.alnevia.dtech.train.TrainDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source and throws, naming the quoted
   * field, if the view is absent. castView then casts the view to the field's type and also names
   * the field if the cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.mTrainStartDate = finder.castView(finder.findRequiredView(source, R.id.train_start_date, "field 'mTrainStartDate'"), R.id.train_start_date, "field 'mTrainStartDate'");
      target.mTrainEndDate = finder.castView(finder.findRequiredView(source, R.id.train_end_date, "field 'mTrainEndDate'"), R.id.train_end_date, "field 'mTrainEndDate'");
      target.mTrainTeacher = finder.castView(finder.findRequiredView(source, R.id.train_teacher, "field 'mTrainTeacher'"), R.id.train_teacher, "field 'mTrainTeacher'");
      target.mVideoDuartion = finder.castView(finder.findRequiredView(source, R.id.video_duartion, "field 'mVideoDuartion'"), R.id.video_duartion, "field 'mVideoDuartion'");
      target.mVideoPushTime = finder.castView(finder.findRequiredView(source, R.id.video_push_time, "field 'mVideoPushTime'"), R.id.video_push_time, "field 'mVideoPushTime'");
      target.mVideoTitle = finder.castView(finder.findRequiredView(source, R.id.video_title, "field 'mVideoTitle'"), R.id.video_title, "field 'mVideoTitle'");
      target.mManager = finder.castView(finder.findRequiredView(source, R.id.manager, "field 'mManager'"), R.id.manager, "field 'mManager'");
      target.mManagerMobile = finder.castView(finder.findRequiredView(source, R.id.manager_mobile, "field 'mManagerMobile'"), R.id.manager_mobile, "field 'mManagerMobile'");
      target.mTrainRequired = finder.castView(finder.findRequiredView(source, R.id.train_required, "field 'mTrainRequired'"), R.id.train_required, "field 'mTrainRequired'");
      target.mTrainLocation = finder.castView(finder.findRequiredView(source, R.id.train_location, "field 'mTrainLocation'"), R.id.train_location, "field 'mTrainLocation'");
  }

  /**
   * Clearing the fields lets the old view hierarchy be released while the fragment object lives
   * on, for example on the back stack. Any field access after this throws a NullPointerException.
   */
  @Override public void unbind(T target) {
      target.mTrainStartDate = null;
      target.mTrainEndDate = null;
      target.mTrainTeacher = null;
      target.mVideoDuartion = null;
      target.mVideoPushTime = null;
      target.mVideoTitle = null;
      target.mManager = null;
      target.mManagerMobile = null;
      target.mTrainRequired = null;
      target.mTrainLocation = null;
  }
}
