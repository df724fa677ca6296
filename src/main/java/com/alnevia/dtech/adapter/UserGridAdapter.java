/*
 * Shows a group of UserVo members as avatar tiles with their names. The Context passed to the
 * constructor must implement UserGridListener. The host's isEditable decides whether the add and
 * delete-toggle tiles appear, and add taps and removals are forwarded to the host. Tapping an
 * avatar opens ChatActivity with that user's id and name. Avatars load through Picasso at 150 by
 * 150 pixels, with a default person icon if loading fails.
 */
package com.alnevia.dtech.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.chat.ChatActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.picasso.Picasso;

public class UserGridAdapter extends BaseGridAdapter<UserVo> {

    private UserGridListener listener;

    public UserGridAdapter(Context context, WeightGridLayout gridLayout) {
        super(context, gridLayout);
        if (context instanceof UserGridListener) {
            listener = (UserGridListener) context;
        } else {
            // A Context without the listener is rejected here, so listener is set for the
            // adapter's whole life.
            throw new IllegalArgumentException("");
        }
    }

    @Override
    public void onAddClick() {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @Override
    public void delete(UserVo item) {
        // The user is removed and the grid refreshed first, then the removed UserVo is passed to
        // the host.
        removeItem(item);
        if (listener != null) {
            listener.onUserRemoved(item);
        }
    }

    @Override
    public boolean canAdd() {
        // Both controls follow the same flag, so they are shown or hidden together. When the flag
        // is false, getCount is just the number of users.
        return listener != null ? listener.isEditable() : false;
    }

    @Override
    public boolean canDelete() {
        return listener != null ? listener.isEditable() : false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            // The avatar's tag is the UserVo set in createItemView.
            UserVo vo = (UserVo) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("toChatUserId", vo.getUserId());
            bundle.putString("toChatUserName", vo.getUserName());
            // Fills the three keys handed to the chat screen; chatType is always 1 for taps from
            // this grid.
            bundle.putInt("chatType", 1);
            AppUtils.startActivity(context, ChatActivity.class, bundle);
        } else {
            super.onClick(v);
        }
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

        Picasso.with(context).load(item.getPicpath()).error(R.drawable.default_person_icon).resize(150, 150).centerCrop().into(imageView, new UserLoadCallback(this));
        return view;
    }
}
