/*
 * Paged list of evaluation results: each row shows a person's name, organization, four per-letter
 * counts formatted through the pagenumber_a to pagenumber_d strings and a circular avatar. Tapping
 * a row opens MZPYDetailsActivity with that row's bean serialized under the key bean. The response
 * type is List<MZPYResultBean>, supplied by ResultListToken.
 */
package com.alnevia.dtech.mzpy;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 民主评议结果界面
 */
public class MZPYResultActivity extends PagedListActivity<MZPYResultBean> {


    @Override protected TypeToken getResponseType() {
        return new ResultListToken(this);
    }

    /**
     * Adds no query parameters to the request URL.
     */
    @Override protected void addRequestParams(HttpUrl.Builder urlBuilder) {

    }

    @Override protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getEvaluationResultList.do";
    }

    @Override protected void onLoadFailed(Throwable e) {

    }

    @Override protected void bindItem(ViewHolder holder, final MZPYResultBean item) {
        holder.setText(R.id.user_name, item.getUsername());
        holder.setText(R.id.user_org_name, item.getOrgName());
        // Each count goes in as a format argument, so the string resources decide how the A to D
        // totals are labelled.
        holder.setText(R.id.user_a, getString(R.string.pagenumber_a, item.getSum_a()));
        holder.setText(R.id.user_b, getString(R.string.pagenumber_b, item.getSum_b()));
        holder.setText(R.id.user_c, getString(R.string.pagenumber_c, item.getSum_c()));
        holder.setText(R.id.user_d, getString(R.string.pagenumber_d, item.getSum_d()));

        final ImageView iv = holder.getView(R.id.user_image);
        // asBitmap makes Glide hand a Bitmap to ResultAvatarTarget, which shows it as a circle;
        // the placeholder stays until the load succeeds.
        Glide.with(this)
                .load(item.getImagePath())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.icon_contact_thum)
                .into(new ResultAvatarTarget(this, iv, iv));
    }

    @Override protected int getItemLayout() {
        return R.layout.activity_mzpy_result_item;
    }

    @Override protected void onItemClicked(int position, final MZPYResultBean item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", item);
        AppUtils.startActivity(this, MZPYDetailsActivity.class, bundle);
    }
}
