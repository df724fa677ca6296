/*
 * Renders each member tile of a user grid the way its parent adapter does, and adds an extra icon
 * after the name on the tile at position 0. Each tile has a delete badge that shows only while
 * deleteMode is on. The badge and the avatar both carry the UserVo as their tag, so the inherited
 * onClick can delete that user or open a chat with them. Avatars load through Picasso, cropped to
 * 150 by 150 pixels, with a default person icon if loading fails.
 */
package com.alnevia.dtech.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.squareup.picasso.Picasso;

public class AdminUserGridAdapter extends UserGridAdapter {

    public AdminUserGridAdapter(Context context, WeightGridLayout gridLayout) {
        super(context, gridLayout);
    }

    @Override
    public View createItemView(int position, UserVo item) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_gird_layout, null,
                false);
        ImageView delButton = (ImageView) view.findViewById(R.id.delete_image);
        delButton.setOnClickListener(this);
        delButton.setTag(item);

        if (deleteMode) {
            delButton.setVisibility(View.VISIBLE);
        } else {
            delButton.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setTag(item);
        imageView.setOnClickListener(this);

        TextView titleTextView = (TextView) view.findViewById(R.id.title);
        titleTextView.setText(item.getUserName());

        // Only the first item gets the icon, so the list passed to setItems must put that user
        // first.
        if (position == 0) {//第一个是管理员
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_vbranch_admin);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // own minimum width and height first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleTextView.setCompoundDrawables(null, null, drawable, null);//画出来
        } else {
            // Clears any icon explicitly, so only the tile at position 0 shows one.
            titleTextView.setCompoundDrawables(null, null, null, null);
        }

        Picasso.with(context).load(item.getPicpath()).error(R.drawable.default_person_icon).resize(150, 150).centerCrop().into(imageView, new AdminUserLoadCallback(this));
        return view;
    }
}
