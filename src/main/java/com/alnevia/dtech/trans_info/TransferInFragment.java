/*
 * Shows one paged list of transfer records, incoming or outgoing, depending on the is_trans_in
 * argument read in onCreate. That flag sets the inOut query parameter sent to the list endpoint.
 * It also picks which set of title templates bindItem fills for each row. Each row also shows the
 * creation time, a status text chosen from the status code, and a red square numbered by list
 * position. Gson reads the response through TransferInFragmentTypeToken.
 */
package com.alnevia.dtech.trans_info;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

public class TransferInFragment extends PagedListFragment<TransferInBean> {

    /**
     * Overwritten in onCreate from the arguments, where a missing key reads as false.
     */
    private Boolean isTransIn = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, as TransInfoMainActivity does for both tabs; getBoolean
        // yields false when the key is absent.
        isTransIn = getArguments().getBoolean("is_trans_in");
    }


    @Override
    protected TypeToken getResponseType() {
        return new TransferInFragmentTypeToken(this);
    }


    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        // Incoming lists send inOut=1, outgoing lists inOut=2.
        builder.addQueryParameter("inOut",isTransIn ? "1" : "2");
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
        // Incoming rows pick a template by type. Types 1, 4 and 5 use person templates filled with
        // the user name and source org. Any other type uses the org template with the transferred
        // org name.
        if(isTransIn) {
            if (item.getType() == 1) {
                title.setText(Html.fromHtml(getString(R.string.label_new_person_in_tips, item.getTransferUserName(), item.getFromOrgName())));
            } else if(item.getType() == 4) {
                title.setText(Html.fromHtml(getString(R.string.label_out_state_new_person_in_tips, item.getTransferUserName(), item.getFromOrgName())));
            } else if(item.getType() == 5) {
                // Type 5 can carry a long name: null or empty becomes "", and anything over 30
                // characters keeps its first 30 plus "...". A 35-character name therefore shows as
                // 33 characters.
                String transferUserName = item.getTransferUserName();
                if (TextUtils.isEmpty(transferUserName))
                    transferUserName = "";
                if (transferUserName.length() > 30) {
                    transferUserName = transferUserName.substring(0, 30) + "...";
                }
                title.setText(Html.fromHtml(getString(R.string.label_batch_new_person_in_tips, transferUserName, item.getFromOrgName())));
            } else {
                title.setText(Html.fromHtml(getString(R.string.label_new_org_in_tips, item.getTransferOrgName(), item.getFromOrgName())));
            }
        } else {
            // Outgoing templates also take the destination org first. Types 1, 3 and 5 use person
            // templates, every other type the org template.
            if(item.getType() == 1) {
                title.setText(Html.fromHtml(getString(R.string.label_new_person_out_tips,item.getToOrgName(),item.getTransferUserName(),item.getFromOrgName())));
            } else if(item.getType() == 3) {
                title.setText(Html.fromHtml(getString(R.string.label_in_state_new_person_out_tips,item.getToOrgName(),item.getTransferUserName(),item.getFromOrgName())));
            } else if(item.getType() == 5) {
                String transferUserName = item.getTransferUserName();
                if (TextUtils.isEmpty(transferUserName))
                    transferUserName = "";
                if (transferUserName.length() > 30) {
                    transferUserName = transferUserName.substring(0, 30) + "...";
                }
                title.setText(Html.fromHtml(getString(R.string.label_batch_new_person_out_tips, item.getToOrgName(), transferUserName, item.getFromOrgName())));
            } else {
                title.setText(Html.fromHtml(getString(R.string.label_new_org_out_tips, item.getToOrgName(), item.getTransferOrgName(), item.getFromOrgName())));
            }
        }
        holder.setText(R.id.subtitle,item.getCreateTime());
        // Status 2 shows accepted and 3 shows returned; 1 and any other code show processing.
        switch (item.getStatus()){
            case 2:
                holder.setText(R.id.status,"已接受");
                break;
            case 3:
                holder.setText(R.id.status,"已退回");
                break;
            case 1:
                holder.setText(R.id.status,"处理中");
                break;
            default:
                holder.setText(R.id.status,"处理中");
                break;
        }
        ImageView imageView = holder.getView(R.id.image);
        // Numbers rows from 1: position 0 shows "1" on a red rectangle.
        TextDrawable drawable = TextDrawable.builder().buildRect((holder.getPosition() + 1) + "", Color.RED);
        imageView.setImageDrawable(drawable);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_transfer_in_layout;
    }
}
