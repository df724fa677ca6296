package com.alnevia.dtech.vbranch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * The member's virtual branches; one opens its home page. The menu creates a branch or browses
 * all branches by category.
 */
public class VBranchListActivity extends PagedListActivity<VBranchBean> {

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData(true);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getVirtualBranchList.do";
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
    }

    @Override
    protected TypeToken getResponseType() {
        return new TypeToken<List<VBranchBean>>() {
        };
    }

    @Override
    protected void onLoadFailed(Throwable error) {
    }

    @Override
    protected int getItemLayout() {
        return R.layout.vbranch_list_item;
    }

    @Override
    protected void bindItem(ViewHolder holder, VBranchBean item) {
        ImageView photo = holder.getView(R.id.image);
        Glide.with(this).load(item.getGroup_photo()).placeholder(R.drawable.default_vbranch_avatar).into(photo);
        holder.setText(R.id.title, item.getGroup_name());
        holder.setText(R.id.subtitle, getString(R.string.vbranch_kind_members, item.getKind_name(), item.getGroup_number()));
    }

    @Override
    protected void onItemClicked(int position, VBranchBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", item);
        AppUtils.startActivity(this, VBranchHomePageActivity.class, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_vbranch_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_vbranch) {
            AppUtils.startActivity(this, AddVBranchActivity.class);
        } else if (item.getItemId() == R.id.search_vbranch) {
            AppUtils.startActivity(this, VBranchCategorySearchActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }
}
