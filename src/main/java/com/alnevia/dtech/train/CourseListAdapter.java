/*
 * Binds each course row to the course name and, as a light-yellow subtitle, the playback position
 * saved for that course in this training, formatted as a time. The position is read from
 * TrainProgressHelper with the owning fragment's train id, so positions stay separate per training
 * even when two trainings share a course id.
 */
package com.alnevia.dtech.train;

import android.content.Context;
import android.widget.TextView;

import com.alnevia.common.adapter.CommonAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;

import io.vov.vitamio.utils.StringUtils;

//显示课程名称及已观看进度
class CourseListAdapter extends CommonAdapter<CourseBean> {
    final OnlineTrainCategoryListFragment fragment;
    CourseListAdapter(OnlineTrainCategoryListFragment fragment, Context context, int itemViewType) {
        super(context, itemViewType);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder helper, CourseBean item) {
        helper.setText(R.id.title, item.getName());

        // The progress is looked up under the fragment's train id and this course's id, so
        // fragment.trainBean must be set before binding.
        long progress = TrainProgressHelper.getProgress(context, this.fragment.trainBean.getId(), item.getId());
        TextView subtitle = (TextView) helper.getView(R.id.subtitle);
        subtitle.setTextColor(context.getResources().getColor(R.color.light_yellow_color));
        // The format resource receives one argument, the stored position already turned into a
        // time string by generateTime.
        helper.setText(R.id.subtitle, fragment.getString(R.string.has_watched_progress, StringUtils.generateTime(progress)));
    }
}
