package com.alnevia.dtech.party_cost;

import android.app.AlertDialog;
import android.widget.ImageView;

import com.alnevia.base.HttpBaseBean;
import com.alnevia.base.PagedListActivity;
import com.alnevia.base.http.TypedHttpCallback;
import com.alnevia.base.http.HttpClient;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.common.util.ToastUtils;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Payments of the branch waiting for confirmation; a tap confirms one, and the list reloads.
 */
public class PartyConfirmActivity extends PagedListActivity<ComfirmBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.activity_party_confirm_item;
    }

    @Override
    protected void bindItem(ViewHolder holder, ComfirmBean item) {
        ImageView avatar = holder.getView(R.id.image);
        Glide.with(this).load(item.getPicpath()).asBitmap().centerCrop()
                .placeholder(R.drawable.main_person_header).into(new RoundedBitmapTarget(this, avatar, avatar));
        holder.setText(R.id.title, item.getUserName());
        holder.setText(R.id.payment_data, item.getSystem_date());
        holder.setText(R.id.party_number, item.getMoney() + getString(R.string.yuan));
        holder.setText(R.id.party_explain, item.getRemark());
    }

    @Override
    protected void onItemClicked(int position, final ComfirmBean item) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.label_confirm_payment, item.getUserName(), item.getMoney()))
                .setPositiveButton(R.string.app_ok, (dialog, which) -> confirmPayment(item))
                .setNegativeButton(R.string.app_cancel, null)
                .show();
    }

    private void confirmPayment(ComfirmBean item) {
        Request request = new Request.Builder().url("http://203.0.113.10:8080/djgl/phone/confirmPartyMoney.do")
                .post(new FormEncodingBuilder().add("id", item.getId()).build()).build();
        HttpClient.enqueue(request, new TypedHttpCallback<HttpBaseBean>(HttpBaseBean.class) {
            @Override
            public void onSuccess(Response response, HttpBaseBean result) {
                if (result != null && result.getResult() == 1) {
                    startLoading();
                } else {
                    ToastUtils.show(PartyConfirmActivity.this, R.string.server_exception);
                }
            }

            @Override
            public void onFailure(Request request) {
                ToastUtils.show(PartyConfirmActivity.this, R.string.net_error);
            }
        });
    }

    @Override
    protected TypeToken getResponseType() {
        return new ComfirmListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
    }

    @Override
    protected void onLoadFailed(Throwable throwable) {
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/queryPartyConfirmList.do";
    }
}
