/*
 * Lists the members of one org as a paged list. It requests the org's person list with the orgId
 * extra as a query parameter and parses each page through UserListTypeToken. Each row shows an
 * avatar, name and phone with call and chat buttons, and tapping a row opens that user's profile.
 * When the user has other managed orgs and the screen is not in select mode, a menu item opens the
 * sub-branch tree at the current org.
 */
package com.alnevia.dtech.my_branch;

import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.squareup.okhttp.HttpUrl;

public class BranchMembersActivity extends PagedListActivity<UserVo> {

    String orgId;
    /**
     * True when the caller asked for select mode, and then the sub-branch menu item is left out.
     */
    boolean selectMode = false;
    private UserVo loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The org id arrives under the key orgId, while the select flag sits in a nested bundle
        // extra under isselect and defaults to false.
        orgId = AppUtils.getExtra("orgId", String.class, getIntent());
        selectMode = getIntent().getBundleExtra("bundle").getBoolean("isselect", false);
        loginUser = UserVo.getLoginUserInfo(this);
    }

    @Override
    protected TypeToken getResponseType() {
        return new UserListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder paramsBuilder) {
        paramsBuilder.addQueryParameter("orgId", orgId);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/djPersonList.do";
    }

    @Override
    protected void onLoadFailed(Throwable t) {
        // Load failures are ignored here.
    }

    @Override
    protected void bindItem(ViewHolder vh, UserVo item) {
        ImageView avatar = (ImageView) vh.getView(R.id.avatar);
        // The placeholder shows until the picture at picpath loads, and then crossFade blends it
        // in.
        Glide.with(this)
                .load(item.getPicpath())
                .crossFade()
                .placeholder(getResources().getDrawable(R.drawable.main_person_header))
                .into(avatar);
        vh.setText(R.id.username, item.getUserName());
        vh.setText(R.id.phone, item.getPhone());
        vh.setOnClickListener(R.id.call_phone, new PhoneClickListener(this, item));
        vh.setOnClickListener(R.id.chat, new ChatClickListener(this, item));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.my_branch_members_list_item;
    }

    @Override
    protected void onItemClicked(int position, UserVo item) {
        Bundle bundle = new Bundle();
        // MyProfileActivity receives the whole UserVo under user_info_tag.
        bundle.putSerializable("user_info_tag", item);
        AppUtils.startActivity(this, MyProfileActivity.class, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (UserPermissionUtils.hasOtherManagerOrg(this) && !selectMode) {
            getMenuInflater().inflate(R.menu.menu_sel_next, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.next_activity:
                Bundle bundle = new Bundle();
                // This uses the same target and key as BranchInfoActivity.branch, so both open the
                // tree at the current org.
                bundle.putSerializable("orgid", UserPermissionUtils.getCurrentOrgId(this));
                AppUtils.startActivity(this, BranchNextListActivity.class, bundle);
                break;
        }


        // Every item falls through to the base class, including next_activity after its screen is
        // started.
        return super.onOptionsItemSelected(item);
    }

}
