/*
 * Shows the logged-in member's payment records by giving PagedListActivity the request URL, query
 * parameters, response element type and row binding. Each row shows a record's date, its amount
 * followed by the currency string, and its remark. Only users whom UserRoles.isManager accepts get
 * a menu entry, and it opens PartyAddRecordActivity to record a payment.
 */
package com.alnevia.dtech.party_cost;

import android.view.Menu;
import android.view.MenuItem;

import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserRoles;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

/**
 * 缴纳党费记录
 */

public class PartyRecordActivity extends PagedListActivity<PartyRecordBean> {

    @Override
    protected TypeToken getResponseType() {
        // The anonymous subclass keeps the element type List<PartyRecordBean> at runtime so the
        // response can be deserialized into it.
        return new TypeToken<List<PartyRecordBean>>(){

        };
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder url) {

        // Restricts the list to the logged-in user's id; the name parameter is always sent empty.
        url.addQueryParameter("party_member_id",  UserVo.getLoginUserInfo(PartyRecordActivity.this).getUserId());
        url.addQueryParameter("party_member_name",  "");
    }

    @Override
    protected String getUrl() {
       return  "http://203.0.113.10:8080/djgl/phone/queryPartyMoneyList.do";
    }

    @Override
    protected void onLoadFailed(Throwable e) {

    }

    @Override
    protected void bindItem(ViewHolder holder, PartyRecordBean item) {

        holder.setText(R.id.party_date,item.getSystem_date());
        holder.setText(R.id.party_number,item.getMoney()+ getString(R.string.yuan));
        holder.setText(R.id.party_explain,item.getRemark());

    }

    @Override
    protected int getItemLayout() {

        return R.layout.activity_party_record_item;
    }

    @Override
    protected void onItemClicked(int position, PartyRecordBean item) {

    }

    /** Managers can record a member's payment. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // For non-managers the menu never contains party_add, so the branch in
        // onOptionsItemSelected cannot be reached for them.
        if (UserRoles.isManager(UserVo.getLoginUserInfo(this))) {
            getMenuInflater().inflate(R.menu.menu_party_record, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.party_add) {
            AppUtils.startActivity(this, PartyAddRecordActivity.class);
            // Returning true consumes the selection so the base class does not handle it too.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
