/*
 * Shows the details of one video passed in by the list screen and starts playback on request.
 * onCreate binds the views, reads the VideoBean from the key_video_bean extra, and fills in the
 * picture, the title and the labelled publish time, brief and duration. play hands the video URL
 * and the bean to VideoPlayActivity, and the back view closes the screen.
 */
package com.alnevia.dtech.videoresource;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class VideoDetailActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.video_icon_v)
    ImageView mVideoIcon;
    @Bind(R.id.video_title)
    TextView mVideoTitle;
    @Bind(R.id.video_push_time)
    TextView mVideoPushTime;
    @Bind(R.id.video_des)
    TextView mVideoDes;
    @Bind(R.id.video_duartion)
    TextView mVideoDuartion;
    @Bind(R.id.back)
    ImageView mBack;
    private VideoBean videoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_play);
        ButterKnife.bind(this);
        // The activity is the back view's click listener, so its onClick ends the screen.
        mBack.setOnClickListener(this);
        // Must run before showVideoInfo, which reads videoBean.
        videoBean = AppUtils.getExtra("key_video_bean", VideoBean.class, getIntent());
        showVideoInfo();
    }

    private void showVideoInfo() {
        Glide.with(this).load(videoBean.getPicPath()).placeholder(R.drawable.video_default_icon).into(mVideoIcon);
        mVideoTitle.setText(videoBean.getTitle());
        mVideoPushTime.setText(formatLabel(getString(R.string.publish_time), videoBean.getIssueTime()));
        mVideoDes.setText(formatLabel(getString(R.string.brief), videoBean.getDes()));
        mVideoDuartion.setText(formatLabel(getString(R.string.duration), videoBean.getDuration()));

    }

    /**
     * Fills the label_colon_split format string with the label and the value.
     */
    public String formatLabel(String label, String value) {
        return getString(R.string.label_colon_split, label, value);
    }

    @OnClick(R.id.play)
    public void play() {
        Bundle bundle = new Bundle();
        // VideoPlayActivity reads video_url, and no video_position is put here, so playback starts
        // at 0.
        bundle.putString("video_url", videoBean.getVideoPath());
        bundle.putSerializable("bean", videoBean);
        AppUtils.startActivity(this, VideoPlayActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
