/*
 * Shows the graphic tutorial list by supplying the paged list base class with its URL, an extra
 * query parameter, the Gson type for List<GraphicBean> and a row binder for the picture_teach
 * layout. A tap opens GraphicShowActivity, passing a fixed title and the item's content. Load
 * failures are ignored.
 */
package com.alnevia.dtech.branch_study;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

/**
 * 功能说明:图文教学列表界面
 */
public class GraphicListFragment extends PagedListFragment<GraphicBean> {

    @Override
    protected TypeToken getResponseType() {
        return new GraphicListTypeToken(this);
    }
    /**
     * 添加自己定义的参数
     */
    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        // Every page request carries newsType=1.
        builder.addQueryParameter("newsType", "1");
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryGraphicTutorialInfoList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void bindItem(ViewHolder holder, GraphicBean bean) {
        ImageView im = (ImageView) holder.getView(R.id.im_txtbook_icon);
        holder.setText(R.id.graphic_title, bean.getTitle());
        holder.setText(R.id.graphic_dec, bean.getParentTitle());
        holder.setText(R.id.graphic_time, bean.getIssueTime());
        // Glide loads the picture in the background, shows the launcher icon until it arrives, and
        // ties the request to the activity's lifecycle.
        Glide.with(getActivity()).load(bean.getPicPath()).placeholder(R.drawable.ic_launcher).into(im);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.picture_teach;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        super.onItemClick(parent, view, position, id);
        // 减去列表头部所占的位置
        GraphicBean bean = (GraphicBean) adapter.getItem(position - 1);
        // The detail screen gets only two strings, not the bean itself.
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.book_tutorials));
        bundle.putString("content", bean.getContent());
        AppUtils.startActivity(getActivity(), GraphicShowActivity.class,bundle);
    }
}
