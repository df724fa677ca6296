/*
 * Feeds a list view from a list of MainSelectBean. The count and the items come straight from that
 * list, which is held by reference, and getView fills one main_item row per call with the bean's
 * icon, title and second line.
 */
package com.alnevia.dtech.jindalai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class MainSelectAdapter extends BaseAdapter {

    private Context context;

    private List<MainSelectBean> beans;

    public MainSelectAdapter(Context context, List<MainSelectBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an entry's id changes whenever entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainSelectBean item = beans.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so no view state carries over from one position to
        // another.
        View view = inflater.inflate(R.layout.main_item, null);
        ImageView dHeadImage = (ImageView) view.findViewById(R.id.web_select_head_image);
        TextView dName = (TextView) view.findViewById(R.id.one_text);
        TextView dFu = (TextView) view.findViewById(R.id.one_fu);

        dHeadImage.setImageResource(item.getImageres());
        dName.setText(item.getTitle());
        dFu.setText(item.getMfutitle());
        return view;
    }

}
