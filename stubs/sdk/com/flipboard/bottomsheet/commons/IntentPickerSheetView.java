/*
 * Stand-in for Flipboard's bottomsheet commons (not served by any registry): a titled list of the
 * activities that can take an intent, narrowed by a filter and ordered by a comparator; a tap
 * reports the picked activity.
 */
package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IntentPickerSheetView extends LinearLayout {

    /**
     * Holds no icon, unlike the library's ActivityInfo, which also carries the activity's icon
     * drawable.
     */
    public static class ActivityInfo {
        public final String label;
        public final ComponentName componentName;

        ActivityInfo(String label, ComponentName componentName) {
            this.label = label;
            this.componentName = componentName;
        }

        /** The intent aimed at this activity. */
        public Intent getConcreteIntent(Intent intent) {
            return new Intent(intent).setComponent(componentName);
        }

        @Override
        public String toString() {
            return label;
        }
    }

    public interface Filter {
        boolean include(ActivityInfo info);
    }

    public interface OnIntentPickedListener {
        void onIntentPicked(ActivityInfo activityInfo);
    }

    private final List<ActivityInfo> all = new ArrayList<>();
    private final ListView list;
    private Filter filter;
    private Comparator<ActivityInfo> sortMethod;

    public IntentPickerSheetView(Context context, Intent intent, String title, OnIntentPickedListener listener) {
        super(context);
        setOrientation(VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        addView(titleView);
        list = new ListView(context);
        addView(list);
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            all.add(new ActivityInfo(String.valueOf(info.loadLabel(pm)),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
        }
        list.setOnItemClickListener((parent, view, position, id) ->
                listener.onIntentPicked((ActivityInfo) parent.getItemAtPosition(position)));
        update();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
        update();
    }

    public void setSortMethod(Comparator<ActivityInfo> sortMethod) {
        this.sortMethod = sortMethod;
        update();
    }

    private void update() {
        List<ActivityInfo> shown = new ArrayList<>();
        for (ActivityInfo info : all) {
            if (filter == null || filter.include(info)) {
                shown.add(info);
            }
        }
        if (sortMethod != null) {
            Collections.sort(shown, sortMethod);
        }
        // Rows show only the label text in a plain list, where the library lays the activities out
        // in a grid with their icons.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, shown));
    }
}
