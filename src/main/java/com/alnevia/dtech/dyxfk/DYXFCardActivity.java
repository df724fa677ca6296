/*
 * Shows a paged list of NoticeBean rows fetched from a fixed address, with NoticeListTypeToken
 * describing the response as a list of NoticeBean. PagedListActivity drives the loading, and this
 * class supplies the address, row layout, row binding and tap handling. On a refresh, onDataLoaded
 * inserts one extra "网上办理" entry into the list. onItemClicked chooses the target screen only by
 * row position: 4 opens a fixed web page, 0 and 2 open DYXFKCardContentActivity with the tapped
 * bean, and every other row opens DyxfkBuild.
 */
package com.alnevia.dtech.dyxfk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.BaseListAdapter;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.notice.NoticeBean;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DYXFCardActivity extends PagedListActivity<NoticeBean> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.title_dyxfk));
    }

    @Override
    protected TypeToken getResponseType() {
        // The token's generic supertype carries List<NoticeBean>, so the response can be decoded
        // as a list of beans rather than a raw type.
        return new NoticeListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder params) {
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    public void onDataLoaded(boolean fromRefresh, List<NoticeBean> datas, String total) {
        // Unchecked cast; it relies on the inherited adapter really being a BaseListAdapter of
        // NoticeBean.
        BaseListAdapter<NoticeBean> adapter = (BaseListAdapter<NoticeBean>) this.adapter;
        // Only refresh loads are handled here; data from a later page load is not added to the
        // adapter by this method.
        if (fromRefresh) {
            if (datas != null && datas.size() > 0) {
                // The list-or-empty choice is made before the extra entry is inserted, so an empty
                // server result still shows the no-data state even though the adapter then holds
                // one row.
                showList();
            } else {
                showNoData();
            }
            // A page without a list still gets the online-service entry.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            // Clearing first makes a refresh replace the rows instead of appending to them.
            adapter.clear();
            NoticeBean onlineEntry = new NoticeBean("网上办理", "管理员", new Date(), null);
            onlineEntry.setTitle("网上办理");
            // Index is capped at the list size: with six items the entry goes to index 4 and
            // becomes the fifth row; with two items min(4, 2) is 2, so it is appended at the end.
            datas.add(Math.min(4, datas.size()), onlineEntry);
            adapter.addAll(datas);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/queryVaCardList.do";
    }

    @Override
    protected void bindItem(ViewHolder viewHolder, NoticeBean bean) {
        ImageView imageView = (ImageView) viewHolder.getView(R.id.image);
        // getIconForTitle returns 0 for titles outside its fixed set, yet the view is still made
        // visible.
        imageView.setImageResource(getIconForTitle(bean.getTitle()));
        imageView.setVisibility(View.VISIBLE);
        viewHolder.setText(R.id.title, bean.getTitle());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.notice_list_item_layout;
    }

    @Override
    protected void onItemClicked(int position, NoticeBean bean) {
        Bundle param;
        // Position 4 is where onDataLoaded puts the inserted entry when at least four server rows
        // exist; the web screen gets its title and address through the "title" and "url" extras.
        if (position == 4) {
            param = new Bundle();
            param.putString("title", "网站办理");
            param.putString("url", "http://creditcard.cib.com.cn/minisite/applyCard/index.html");
            AppUtils.startActivity(this, WebViewShowActivity.class, param);
        } else {
            // Rows 0 and 2 send the whole bean as the "content" extra, which
            // DYXFKCardContentActivity reads to render its HTML.
            if (position==0) {
                param = new Bundle();
                param.putString("title", bean.getTitle());
                param.putSerializable("content", bean);
                AppUtils.startActivity(this, DYXFKCardContentActivity.class, param);

            }else {
                if (position==2){
                    param = new Bundle();
                    param.putString("title", bean.getTitle());
                    param.putSerializable("content", bean);
                    AppUtils.startActivity(this, DYXFKCardContentActivity.class, param);
                }else {
                    // Every remaining position opens DyxfkBuild, a screen whose only control
                    // closes it.
                    startActivity(new Intent(this,DyxfkBuild.class));
                }
            }

        }

    }


    /**
     * Exact string match against five fixed titles that all share one icon; a null title throws
     * NullPointerException because equals is called on it.
     */
    public int getIconForTitle(String title){
        if(title.equals("兴业银行简介") || title.equals("党员先锋卡功能") || title.equals("办卡流程") || title.equals("理财产品") || title.equals("网上办理")){
            return R.drawable.icon_xyyh;
        }
        return 0;
    }
}
