/*
 * Builds a GridView in code whose cells come from VideoGridAdapter, with thumbnails from a
 * VideoFrameWorker sized to the thumbnail dimension. The scroll and global-layout listeners
 * receive this fragment and share its fields. The video list is read from the media store before
 * the adapter exists. Cell 0 starts RecorderVideoActivity under request code 100, and that
 * activity's result is passed on unchanged as this activity's own result.
 */
package com.alnevia.dtech.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alnevia.dtech.chat.imageloader.VideoFrameWorker;
import com.alnevia.dtech.chat.model.ChatInfo;
import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's videos to choose from, after a first cell that records a new one. A chosen video
 * is handed back to the activity as "path" and "dur".
 */
public class VideoGridFragment extends Fragment {
    int columnWidth;
    int columnSpacing;
    VideoGridAdapter gridAdapter;
    VideoFrameWorker imageLoader;
    /**
     * Cell n shows videos.get(n - 1) because cell 0 is the record cell, so tapping cell 3 picks
     * videos.get(2).
     */
    List<ChatInfo> videos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        columnWidth = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        columnSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        imageLoader = new VideoFrameWorker(getActivity(), columnWidth);
        loadVideos();
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(GridView.AUTO_FIT);
        gridView.setHorizontalSpacing(columnSpacing);
        gridView.setVerticalSpacing(columnSpacing);
        gridAdapter = new VideoGridAdapter(this, getActivity());
        gridView.setAdapter(gridAdapter);
        gridView.setOnScrollListener(new GridScrollListener(this));
        gridView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this, gridView));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                startActivityForResult(new Intent(getActivity(), RecorderVideoActivity.class), 100);
                return;
            }
            ChatInfo video = videos.get(position - 1);
            // summary holds the file path and position holds the duration in milliseconds, as
            // loadVideos fills them.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("path", video.summary).putExtra("dur", video.position));
            getActivity().finish();
        });
        return gridView;
    }

    private void loadVideos() {
        // The projection's order fixes the column indexes read below: 0 is the path, 1 the
        // duration, 2 the size in bytes.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE},
                null, null, MediaStore.Video.Media.DEFAULT_SORT_ORDER);
        // Without a cursor the list stays empty.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ChatInfo video = new ChatInfo();
            video.summary = cursor.getString(0);
            video.position = cursor.getInt(1);
            video.count = cursor.getInt(2);
            videos.add(video);
        }
        cursor.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or a cancelled recording, leave this screen open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }
}
