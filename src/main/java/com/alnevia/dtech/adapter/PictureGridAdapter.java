/*
 * Shows local image files, given as path strings, as 60 by 60 thumbnails, with the add and
 * delete-toggle tiles always present. The Context passed to the constructor must implement
 * PictureActionListener. Add taps and deletions are forwarded to it after the list has been
 * updated. Tapping a thumbnail opens ImageShowActivity with every path and the tapped index; all
 * other clicks go to the base adapter's handling.
 */
package com.alnevia.dtech.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alnevia.common.ui.ImageShowActivity;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.yanbian.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class PictureGridAdapter extends BaseGridAdapter<String> {

    private PictureActionListener listener;

    public PictureGridAdapter(Context context, WeightGridLayout gridLayout) {
        super(context, gridLayout);
        if (context instanceof PictureActionListener) {
            listener = (PictureActionListener) context;
        } else {
            // A Context without the listener is rejected at construction, so listener is set from
            // then on.
            throw new IllegalArgumentException("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image) {
            Intent intents = new Intent(context, ImageShowActivity.class);
            // The paths are copied into an array because the viewer receives them as a String
            // array extra.
            String[] imgs = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                imgs[i] = items.get(i);
            }
            intents.putExtra(ImageShowActivity.IMAGES, imgs);
            // The thumbnail's tag is its position, set in createItemView, and the viewer gets it
            // as the image to start from.
            Integer position = (Integer) (v.getTag());
            intents.putExtra(ImageShowActivity.IMAGE_POSITION, position);
            context.startActivity(intents);
        } else {
            super.onClick(v);
        }

    }

    @Override
    public void onAddClick() {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    @Override
    public void delete(String item) {
        // The list is updated and the grid refreshed before the host is told, so the host already
        // sees the new contents.
        removeItem(item);
        if (listener != null) {
            listener.delete();
        }
    }

    @Override
    public View createItemView(int position, String item) {
        View view = LayoutInflater.from(context).inflate(R.layout.takepic_layout, null,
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
        // The delete badge holds the path, but the thumbnail holds its index, so onClick can tell
        // the viewer where to start.
        imageView.setTag(position);
        imageView.setOnClickListener(this);

        Log.e("applog", "pictureHolder-------------" + item);
        // Items are treated as file-system paths and turned into file URIs for Picasso.
        Uri uri = Uri.fromFile(new File(item));
        Picasso.with(context).load(uri).error(R.drawable.default_error).resize(60, 60).centerCrop().into(imageView, new PictureLoadCallback(this));
        return view;
    }

    @Override
    public boolean canAdd() {
        return true;
    }

    @Override
    public boolean canDelete() {
        return true;
    }


}
