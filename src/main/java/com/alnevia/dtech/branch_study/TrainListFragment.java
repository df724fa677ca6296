/*
 * Lists trainings for one flag taken from the fragment arguments: onCreate reads "flag", and
 * addRequestParams sends it as isStandard. Offline rows show name, start time and place. Other
 * rows show the video count, the end time and the studied duration. Each row shows the first
 * video's icon when there is one. Only online trainings react to a tap: they open
 * OnlineTrainDetailActivity with the whole bean serialized under KEY_TRAIN_BEAN.
 */
package com.alnevia.dtech.branch_study;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.LogUtil;
import com.alnevia.dtech.train.CourseBean;
import com.alnevia.dtech.train.OnlineTrainDetailActivity;
import com.alnevia.dtech.train.TrainBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * 功能说明:培训列表
 */
public class TrainListFragment extends PagedListFragment<TrainBean> {

    @Override
    protected TypeToken getResponseType() {
        return new TrainListTypeToken(this);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // 减去列表头部所占的位置
        TrainBean bean = (TrainBean) adapter.getItem(position - 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_TRAIN_BEAN", bean);
        // Taps on trainings of any other type do nothing.
        if (bean.getType() == TrainBean.TrainType.ONLINE.getType()) {
            AppUtils.startActivity(getActivity(), OnlineTrainDetailActivity.class, bundle);
        }
    }

    /**
     * Stays 0 until onCreate runs; getInt also returns 0 when the key is absent, so in that case
     * isStandard=0 is sent.
     */
    private int listFlag = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addRequestParams reads this value, so only requests built after onCreate carry the right
        // flag.
        listFlag = getArguments().getInt("flag");
    }

    @Override
    protected void bindItem(ViewHolder holder, TrainBean bean) {
        ImageView im = (ImageView) holder.getView(R.id.video_icon);
        List<CourseBean> videos = bean.getVideo();
        // An empty or missing video list skips the image load entirely.
        if (videos != null && videos.size() > 0) {
            CourseBean courseBean = videos.get(0);
            Glide.with(this).load(courseBean.getIcon()).placeholder(R.drawable.video_default_icon).error(R.drawable.video_default_icon).into(im);
        }
        if (bean.getType() == TrainBean.TrainType.OFFLINE.getType()) {
            holder.setText(R.id.train_title, bean.getName());
            holder.setText(R.id.train_date, bean.getStartTime());
            holder.setText(R.id.train_location, bean.getLocation());
        } else {
            holder.setText(R.id.train_title, bean.getName());
            List<CourseBean> videoList = bean.getVideo();
            if (videoList != null) {
                // Example: three videos show "3个"; a null list shows "0个".
                holder.setText(R.id.video_number, videoList.size() + "个");
            } else {
                holder.setText(R.id.video_number, "0个");
            }
            holder.setText(R.id.train_limit_date, "培训结束时间:" + bean.getEndTime());
            // The resource's format arguments are the total duration followed by the duration
            // already studied.
            holder.setText(R.id.has_train_duration, getString(R.string.has_study_duration, bean.getDuration(), bean.getGetDuration()));
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.going_train_list_item;
    }

    /**
     * 添加自己定义的参数
     */
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        LogUtil.log("trace", "iscomplete : " + listFlag);
        // Example: a flag of 1 sends isStandard=1.
        builder.addQueryParameter("isStandard", listFlag + "");
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryOnlineStudyList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

}
