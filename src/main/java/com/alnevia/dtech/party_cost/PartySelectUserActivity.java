/*
 * Lists members so the user can pick one. Each row shows a user name. Tapping a row hands that
 * member's id and name back to the caller and closes the screen. The list request adds no query
 * parameters, and the response is read as List<UserVo>.
 */
package com.alnevia.dtech.party_cost;

import android.content.Intent;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * 党员选择
 */

public class PartySelectUserActivity extends PagedListActivity<UserVo>{


    @Override
    protected TypeToken getResponseType() {
        return new TypeToken<List<UserVo>>(){

        };
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder url) {

    }

    @Override
    protected String getUrl() {

        return  "http://203.0.113.10:8080/djgl/phone/queryPartyUserBeanList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void bindItem(ViewHolder holder, UserVo item) {

        holder.setText(R.id.party_username,item.getUserName());

    }

    @Override
    protected int getItemLayout() {
        return R.layout.activity_party_list_item;
    }

    @Override
    protected void onItemClicked(int position, UserVo item) {

            Intent intent = new Intent();
            // The extra keys are the ones the caller must read to get the chosen member's id and
            // name.
            intent.putExtra("party_member_id", item.getUserId());
            intent.putExtra("party_member_name", item.getUserName());
        // The result code is 1002, not RESULT_OK, so the caller has to compare against 1002 to
        // detect a selection.
        setResult(1002, intent);
            this.finish();
    }
}
