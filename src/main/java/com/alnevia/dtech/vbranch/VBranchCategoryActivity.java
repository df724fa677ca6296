/*
 * Lists virtual branch kinds from a fixed endpoint using the paging base class, showing each
 * kind's name beside a common icon. Picking one posts the CategoryBean on the event bus and closes
 * the screen, so subscribers receive the choice only after the pick.
 */
package com.alnevia.dtech.vbranch;

import android.os.Bundle;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class VBranchCategoryActivity extends PagedListActivity<CategoryBean> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getVirtualBranchKindList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {
    }



    @Override
    protected int getItemLayout() {
        return R.layout.vbranch_category;
    }

    @Override
    protected TypeToken getResponseType() {
        return new CategoryListTypeToken(this);
    }

    @Override
    protected void onItemClicked(int id, CategoryBean data) {
        BusHelper.getInstance().post(data);
        this.finish();
    }

    /**
     * The kind list sends no extra query parameters.
     */
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected void bindItem(ViewHolder holder, CategoryBean data) {
        holder.setText(R.id.title, data.getKind_name());
        // Every row uses the same icon; only the title varies.
        holder.setImageDrawable(R.id.image, getResources().getDrawable(R.drawable.icon_sort));
    }

}
