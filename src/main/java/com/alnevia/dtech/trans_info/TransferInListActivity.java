/*
 * Shows the transfer-record list as a standalone paged activity. It requests the same endpoint as
 * TransferInFragment but sends no inOut parameter. Rows use only the incoming title templates, the
 * creation time and a red position number, with no status text. Gson reads the response through
 * TransferInListTypeToken.
 */
package com.alnevia.dtech.trans_info;

import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class TransferInListActivity extends PagedListActivity<TransferInBean> {


    @Override
    protected TypeToken getResponseType() {
        return new TransferInListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {

    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getOMBList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    protected void bindItem(ViewHolder holder, TransferInBean item) {
        TextView title = holder.getView(R.id.title);
        // Type 1 gets the person template with user name and source org; every other type gets the
        // org template with the transferred org name.
        if (item.getType() == 1) {
            title.setText(Html.fromHtml(getString(R.string.label_new_person_in_tips, item.getTransferUserName(), item.getFromOrgName())));
        } else {
            title.setText(Html.fromHtml(getString(R.string.label_new_org_in_tips, item.getTransferOrgName(), item.getFromOrgName())));
        }
        holder.setText(R.id.subtitle,item.getCreateTime());
        ImageView imageView = holder.getView(R.id.image);
        // Position 0 is shown as "1".
        TextDrawable drawable = TextDrawable.builder().buildRect((holder.getPosition() + 1) + "", Color.RED);
        imageView.setImageDrawable(drawable);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_transfer_in_layout;
    }

    @Override
    protected void onItemClicked(int position, TransferInBean item) {

    }
}
