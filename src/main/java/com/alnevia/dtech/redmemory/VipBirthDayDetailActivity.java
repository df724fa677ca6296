/*
 * Detail screen for a notice whose content is a link. It shows title, source and time from the
 * passed NoticeBean. The play tap hands the link to the video player. The download tap queues a
 * system DownloadManager request that saves the link to a fixed file name in the storage
 * directory, with a completion notification on Honeycomb and later.
 */
package com.alnevia.dtech.redmemory;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.base.UriUtils;
import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.UrlUtils;
import com.alnevia.dtech.videoresource.VideoPlayActivity;
import com.alnevia.dtech.yanbian.R;

import java.io.File;
import java.io.IOException;

public class VipBirthDayDetailActivity extends BaseActivity {
    /**
     * 消息标题
     */
    @Bind(R.id.tv_weixin_detail_titile)
    TextView mTitle;

    /**
     * 消息来源
     */
    @Bind(R.id.tv_weixin_detail_from)
    TextView mFrom;

    /**
     * 消息时间
     */
    @Bind(R.id.tv_weixin_detail_time)
    TextView mTime;

    @Bind(R.id.video_icon)
    ImageView mVideoIcon;
    /**
     *  播放内容
     */
    @Bind(R.id.play)
    ImageView mPlay;

    private NoticeBean notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_brithday);
        ButterKnife.bind(this);
        setTitleText(getString(R.string.main_title_red_memory));
        // Reads the NoticeBean that RedMemoryActivity put under "content". Both click handlers
        // below later read its content.
        notice = AppUtils.getExtra("content", NoticeBean.class, getIntent());
        mFrom.setText(notice.getIssueUser());
        mTitle.setText(notice.getTitle());
        mTime.setText(notice.getIssueTime());
    }

    @OnClick(R.id.play)
    public void play(){
        Bundle bundle = new Bundle();
        // The content is passed unchanged as the video address.
        bundle.putString("video_url",notice.getContent());
        AppUtils.startActivity(this,VideoPlayActivity.class, bundle);
    }

    @OnClick(R.id.download_vip_card)
    public void downloadVipCard(){
        // The content is trimmed before path encoding, so leading or trailing whitespace around
        // the link does not reach Uri.parse.
        String path = UrlUtils.encodePath(notice.getContent().trim());
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));
        request.setTitle(getString(R.string.label_vip_birthday_card));
        File downloadFile = new File(UriUtils.getStorageDir(),getString(R.string.label_vip_birthday_card_filename));
        // An empty file is created if none exists yet. If creation fails, the stack trace is
        // printed and the request is still set up and queued.
        if (!downloadFile.exists()){
            try {
                downloadFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        request.setDestinationUri(Uri.fromFile(downloadFile));
        ToastUtils.show(this,"生日贺卡文件已经开始下载，下载路径为:/sdcard/政治生日贺卡.mp4");

        // On versions before Honeycomb, the file is neither offered to the media scanner nor shown
        // in a completion notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Enqueuing hands the download to the system service, which runs it after this method
        // returns.
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // 下载队列
        manager.enqueue(request);
    }
}
