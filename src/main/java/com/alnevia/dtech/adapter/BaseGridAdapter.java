/*
 * Gives a WeightGridLayout the views and the count for a list of items plus up to two control
 * tiles: an add tile at index items.size() and a delete-toggle tile right after it. The
 * constructor registers the adapter with the layout, and every change to the list calls refresh so
 * the layout asks again through getCount and getView. One click listener serves every tile. The
 * add tile leaves delete mode and calls onAddClick, the toggle flips deleteMode and redraws, and a
 * per-item badge passes its tagged item to delete. Subclasses decide how an item tile looks and
 * whether the control tiles exist.
 */
package com.alnevia.dtech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alnevia.common.widget.ItemProvider;
import com.alnevia.common.widget.WeightGridLayout;
import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridAdapter<T> implements View.OnClickListener, ItemProvider {
    protected List<T> items = new ArrayList<T>();
    protected WeightGridLayout gridLayout;
    protected Context context;
    /**
     * Whether item tiles show their delete badge. Subclasses read it while building tiles, so a
     * change shows only after the next refresh.
     */
    protected boolean deleteMode;

    public BaseGridAdapter(Context context, WeightGridLayout gridLayout) {
        this.context = context;
        this.gridLayout = gridLayout;
        this.gridLayout.setGridAdapter(this);
    }

    public void setItems(List<T> items) {
        // The list is kept by reference and not copied, so later addItem and removeItem calls also
        // change the caller's list.
        this.items = items;
        this.gridLayout.refresh();
    }

    public void addItem(T item) {
        this.items.add(item);
        this.gridLayout.refresh();
    }

    public void removeItem(T item) {
        this.items.remove(item);
        // Once the last item is gone no badge is left to tap, so delete mode is switched off.
        if (items.size() == 0) {
            deleteMode = false;
        }
        this.gridLayout.refresh();
    }

    @Override
    public View getView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Example: with 3 items and both controls on, getCount returns 5. Positions 0 to 2 are
        // items, 3 is the add tile and 4 is the delete toggle.
        if (canAdd() && position == items.size()) {
            view = inflater.inflate(R.layout.add_picture_layout,
                    null);
            view.findViewById(R.id.add_image_btn)
                    .setOnClickListener(this);
        } else if (canDelete() && position == items.size() + 1) {
            view = inflater.inflate(R.layout.delete_picture_layout, null);
            view.findViewById(R.id.delete_image_btn)
                    .setOnClickListener(this);
        } else {
            view = createItemView(position, items.get(position));
        }
        return view;
    }

    @Override
    public int getCount() {
        int count = items.size();
        if (canAdd()) {
            count += 1;
        }
        if (canDelete()) {
            count += 1;
        }
        return count;
    }

    public abstract View createItemView(int position, T item);

    public abstract void onAddClick();

    public abstract void delete(T item);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_image_btn) {
            // Starting an add leaves delete mode, but the grid is not refreshed here, so the
            // badges stay visible until the next refresh.
            deleteMode = false;
            onAddClick();

        } else if (v.getId() == R.id.delete_image_btn) {
            deleteMode = !deleteMode;
            gridLayout.refresh();

        } else if (v.getId() == R.id.delete_image) {
            // The badge's tag is the item set in createItemView, so every subclass must tag
            // delete_image with an item of type T.
            delete((T) v.getTag());
        }
    }

    public abstract boolean canAdd();

    public abstract boolean canDelete();
}
