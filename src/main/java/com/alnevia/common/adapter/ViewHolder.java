/*
 * Inflates a row once and stores itself in that row's tag, so a recycled row brings its holder
 * back through get. Lookups by id are cached per holder. The setters return the holder, so calls
 * on one row can be chained.
 */
package com.alnevia.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of one list row, found once by id; kept in the row's tag for reuse.
 */
public class ViewHolder {
    /**
     * Views found so far, keyed by id; an entry is filled the first time getView asks for that id.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                                 int position) {
        // A non-null convertView must be a row this class inflated, because its tag is cast back
        // to ViewHolder.
        ViewHolder holder = convertView == null ? new ViewHolder(context, parent, layoutId)
                : (ViewHolder) convertView.getTag();
        // The position is overwritten on every bind, because a recycled holder may now show a
        // different row.
        holder.position = position;
        return holder;
    }

    public View getConvertView() {
        return convertView;
    }

    public int getPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: T is decided by the caller's variable type, and a wrong type
        // fails at the caller's assignment with a ClassCastException.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setImageDrawable(int viewId, Drawable drawable) {
        android.widget.ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
