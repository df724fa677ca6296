/*
 * Walks the video platform's group tree one level at a time. show asks IDpsdkCore, with
 * LoginManager's session, for the children of one group coding and refills groups and cameras; the
 * adapter lists the groups first. path keeps the codings shown so far, so back can go up a level.
 * Tapping a group goes down a level, and a camera row's two buttons open LivePlayer or
 * BackPlayActivity with the camera's id and name.
 */
package com.alnevia.dtech.dh.groupTree;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.dh.login.LoginManager;
import com.alnevia.dtech.dh.playback.BackPlayActivity;
import com.alnevia.dtech.dh.playback.LivePlayer;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.dh.DpsdkCore.Dep_Info_t;
import com.dh.DpsdkCore.Enc_Channel_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;

import java.util.ArrayList;
import java.util.List;

/**
 * The video platform's groups and cameras, opened once the platform login succeeded. A group
 * opens its own groups and cameras, back returns to the group above; a camera is watched live or
 * its recordings played back.
 */
public class GroupTreeActivity extends BaseActivity {
    /**
     * Codings opened so far; the last one is the level on screen.
     */
    private final List<String> path = new ArrayList<>();
    private final List<Dep_Info_t> groups = new ArrayList<>();
    private final List<Enc_Channel_Info_t> cameras = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return groups.size() + cameras.size();
        }

        @Override
        public Object getItem(int position) {
            // Groups take positions 0 to groups.size()-1 and cameras follow: with 3 groups and 2
            // cameras, position 4 is cameras.get(1).
            return position < groups.size() ? groups.get(position) : cameras.get(position - groups.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            boolean group = position < groups.size();
            // A fresh row is inflated on every call and the recycled view is never reused, so a
            // group row never keeps a camera layout from an earlier position.
            view = getLayoutInflater().inflate(group ? R.layout.group_tree_item : R.layout.camera_tree_item, parent, false);
            TextView name = (TextView) view.findViewById(R.id.title);
            if (group) {
                name.setText(groups.get(position).szDepName);
            } else {
                Enc_Channel_Info_t camera = cameras.get(position - groups.size());
                name.setText(camera.szName);
                view.findViewById(R.id.play_real).setOnClickListener(v -> open(LivePlayer.class, camera));
                view.findViewById(R.id.bt_playback_by_file).setOnClickListener(v -> open(BackPlayActivity.class, camera));
            }
            return view;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_tree);
        setTitleText(AppUtils.getExtra("title", String.class, getIntent()));
        ListView list = (ListView) findViewById(R.id.listview);
        list.setAdapter(adapter);
        // Only group rows react to a tap; camera rows act through their two buttons.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < groups.size()) {
                show(groups.get(position).szCoding);
            }
        });
        // The first level is asked for with an empty coding, which becomes the bottom entry of
        // path.
        show("");
    }

    private void show(String coding) {
        // Both lists are emptied before the SDK call so nothing from the previous level remains.
        groups.clear();
        cameras.clear();
        IDpsdkCore.DPSDK_GetGroupChildren(LoginManager.getSessionId(), coding, groups, cameras);
        // The coding is pushed on every show, including when back shows a level again.
        path.add(coding);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // With only the first level left, back leaves the screen.
        if (path.size() <= 1) {
            super.onBackPressed();
            return;
        }
        // Pops the level on screen, then pops its parent and shows it, which pushes the parent
        // again: path [a, b, c] becomes [a, b] with b shown.
        path.remove(path.size() - 1);
        show(path.remove(path.size() - 1));
    }

    private void open(Class<?> screen, Enc_Channel_Info_t camera) {
        Bundle bundle = new Bundle();
        // These keys match the extras that LivePlayer and BackPlayActivity read.
        bundle.putString("cameraId", camera.szId);
        bundle.putString("title", camera.szName);
        AppUtils.startActivity(this, screen, bundle);
    }
}
