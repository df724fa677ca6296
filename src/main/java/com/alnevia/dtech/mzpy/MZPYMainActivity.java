/*
 * Shows the people to be evaluated as a paged list, each row with a name, a circular avatar and a
 * red or green label taken from isSubmit. Tapping a row not yet submitted opens MZPYActionActivity
 * with that row's bean, and the two buttons open the result list and a rules page in
 * WebViewShowActivity.
 */
package com.alnevia.dtech.mzpy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.widget.pulltorefresh.PullToRefreshListView;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 民主评议主界面
 */
public class MZPYMainActivity extends PagedListActivity<MzpyBean> {

    /**
     * These three fields are filled by MZPYMainActivity$$ViewBinder.bind and set back to null by
     * its unbind.
     */
    @Bind(R.id.listview)
    PullToRefreshListView mListview;
    @Bind(R.id.no_data)
    FrameLayout mNoData;
    @Bind(R.id.no_data_ly)
    LinearLayout mNoDataLy;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run once the layout is in place, since the binder looks each view up in the
        // activity's content.
        ButterKnife.bind(this);
    }

    @Override protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, not only the first, so rows reflect evaluations submitted on the
        // action screen.
        loadData(true);
    }

    @Override protected TypeToken getResponseType() {
        // The TypeToken subclass carries List<MzpyBean> as the response type at runtime.
        return new MzpyListToken(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_mzpy_main;
    }

    @Override protected void addRequestParams(HttpUrl.Builder urlBuilder) {

    }

    @Override protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getBcpUserList.do";
    }

    @Override protected void onLoadFailed(Throwable e) {

    }

    @Override protected void bindItem(ViewHolder holder, final MzpyBean item) {
        holder.setText(R.id.user_name, item.getUsername());

        final CircleImageView iv = holder.getView(R.id.contact_thum);

        // The same view is both Glide's target view and the avatar that receives the circular
        // drawable.
        Glide.with(this)
                .load(item.getImagePath())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.icon_contact_thum)
                .into(new MainAvatarTarget(this, iv, iv));

        TextView text = holder.getView(R.id.issubmit);

        // Zero means not yet commented and is shown in red; every other value counts as commented
        // and is shown in green.
        if(item.getIsSubmit() == 0) {
            text.setTextColor(getResources().getColor(R.color.red));
            text.setText(R.string.no_comment);
        } else {
            text.setTextColor(getResources().getColor(R.color.green));
            text.setText(R.string.already_comment);
        }
    }

    @Override protected int getItemLayout() {
        return R.layout.activity_mzpy_main_item;
    }

    @Override protected void onItemClicked(int position, final MzpyBean item) {
        if(item.getIsSubmit() == 0){
            Bundle bundle = new Bundle();
            bundle.putSerializable("mzpybean", item);
            AppUtils.startActivity(MZPYMainActivity.this, MZPYActionActivity.class, bundle);
        }
    }

    @OnClick(R.id.gotu_resut)
    public void resut(){
        Intent intent = new Intent(this,MZPYResultActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.gotu_explain)
    public void explain(){
        Bundle bundle = new Bundle();
        bundle.putString("url","http://203.0.113.10:8080/djgl/stastic/EvaluationRule.html");
        bundle.putString("title", getString(R.string.lable_mzpy_explain));

        AppUtils.startActivity(this,WebViewShowActivity.class,bundle);
    }
}
