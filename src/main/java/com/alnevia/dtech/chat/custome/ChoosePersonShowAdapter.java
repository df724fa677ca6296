/*
 * Supplies views for a grid of group members: one tile per GroupPeopleBean with a name and a
 * circular avatar, optionally followed by an add tile and a delete-mode toggle tile. Clicks on
 * every tile go through the single onClick here and are forwarded to the ChoosePersonListener. The
 * listener also decides, through isAddButtonVisible, whether the two extra tiles are counted. The
 * delete-mode flag lives here and only sets whether each member tile shows its delete icon, so the
 * host must rebuild the grid after a toggle for the change to appear.
 */
package com.alnevia.dtech.chat.custome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.alnevia.common.widget.ItemProvider;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonShowAdapter implements View.OnClickListener, ItemProvider {


    Context context;
    private List<GroupPeopleBean> people;
    /**
     * Read when a member tile is built; tiles already on screen keep the visibility they were
     * inflated with.
     */
    private boolean deleteMode;
    private ChoosePersonListener listener;

    public ChoosePersonShowAdapter(Context context, ChoosePersonListener listener) {
        this.people = new ArrayList<GroupPeopleBean>();

        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends without removing duplicates; delete mode is cleared only when the list is still
     * empty after the append.
     */
    public void addPeople(List<GroupPeopleBean> people){
        this.people.addAll(people);
        if(this.people.size() == 0){
            deleteMode = false;
        }
    }


    /**
     * Positions past the members are the extra tiles: with 3 members, positions 0-2 are people, 3
     * is the add tile and 4 the delete toggle. A fresh view is inflated on every call.
     */
    @Override
    public View getView(int position) {
        View node = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        if(position == people.size()){
            node = inflater.inflate(R.layout.add_picture_layout,null);
            node.findViewById(R.id.add_image_btn).setOnClickListener(this);
        }
        else if(position == people.size()+1){
            node = inflater.inflate(R.layout.delete_picture_layout,null);
            node.findViewById(R.id.delete_image_btn).setOnClickListener(this);
        }
        else{
            GroupPeopleBean user = people.get(position);
            View item = inflater.inflate(R.layout.image_title_layout,null,false);
            ImageView delete = (ImageView)item.findViewById(R.id.delete_image);
            delete.setOnClickListener(this);
            // The tag carries the member so the shared onClick knows which one the delete icon
            // belongs to.
            delete.setTag(user);
            if(deleteMode){
                delete.setVisibility(View.VISIBLE);
            }
            else {
                delete.setVisibility(View.GONE);
            }
            ImageView icon = (ImageView)item.findViewById(R.id.icon);
            TextView title = (TextView)item.findViewById(R.id.title);
            title.setText(user.getGroupUserName());
            // Glide loads the avatar off the UI thread and shows the placeholder meanwhile, then
            // RoundedBitmapTarget draws the result circular.
            Glide.with(context)
                        .load(user.getGroupUserPicpath())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(R.drawable.icon_contact_thum)
                        .into(new RoundedBitmapTarget(this, icon, icon));

            node = item;
        }
        return node;
    }

    /**
     * The extra 2 covers the add and delete tiles, matching the positions getView reserves; when
     * they are hidden those positions are never requested.
     */
    @Override
    public int getCount() {
        return listener.isAddButtonVisible() ? people.size() + 2 : people.size();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.add_image_btn){
            // Choosing add always leaves delete mode first.
            deleteMode = false;
            listener.onAddPicture();

        } else if(v.getId() == R.id.delete_image_btn){
            deleteMode = !deleteMode;
            listener.onDeleteModeToggled();

        } else if(v.getId() == R.id.delete_image){
            listener.onDeleteUser((UserVo) v.getTag());
        }
    }

    static class ViewHolder {

        @Bind(R.id.icon)
        ImageView mIcon;
        @Bind(R.id.title)
        TextView mTitle;
    }
}
