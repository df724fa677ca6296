/*
 * Searches users to add to a virtual branch group, using the paging base class for requests and
 * rows. Pressing search or Enter hides the keyboard, shows the loading dialog and calls
 * loadData(true). addRequestParams then adds the typed account and the group id taken from the
 * intent. Each result row shows the user's avatar, name and account, with an add button handled by
 * SelectPersonClickListener.
 */
package com.alnevia.dtech.vbranch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.alnevia.base.PagedListActivity;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.util.List;

public class VBranchAddPersonActivity extends PagedListActivity<UserVo> implements TextView.OnEditorActionListener {

    @Bind(R.id.search_content)
    EditText mAccount;

    /**
     * Group from the intent extra; when it is null, requests carry no group_id.
     */
    private VBranchBean group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        group = AppUtils.getExtra("bean", VBranchBean.class, getIntent());
        mAccount.setOnEditorActionListener(this);
    }


    private void search() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first so it does not cover the results.
        imm.hideSoftInputFromWindow(mAccount.getWindowToken(), 0);
        loadingDialog.show();
        loadData(true);
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void onDataLoaded(boolean success, List<UserVo> data, String message) {
        if (success) {
            if (data != null && data.size() > 0) {
                showList();
            } else {
                showNoData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_person_layout;
    }


    @Override
    protected TypeToken getResponseType() {
        return new MemberListTypeToken(this);
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder builder) {
        String account = mAccount.getText().toString();
        // An empty search box sends no account parameter at all, rather than an empty one.
        if (!TextUtils.isEmpty(account))
            builder.addQueryParameter("account", account);

        if (group != null) builder.addQueryParameter("group_id", group.getGroup_id());
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.10:8080/djgl/phone/getVirtualBranchUserList.do";
    }

    @Override
    protected void onLoadFailed(Throwable error) {

    }

    @Override
    protected void bindItem(ViewHolder holder, final UserVo data) {
        ImageView icon = (ImageView) holder.getView(R.id.image);

        Glide.with(this)
                .load(data.getPicpath())
                .centerCrop()
                .crossFade()
                .placeholder(R.drawable.default_person_icon)
                .into(icon);

        TextView title = (TextView) holder.getView(R.id.title);
        title.setText(data.getUserName());

        // Concatenating an empty string turns a null account into the text null instead of
        // throwing.
        holder.setText(R.id.subtitle, data.getAccount() + "");
        Button btn = (Button) holder.getView(R.id.btn_add);
        // A new listener on each bind carries this row's user, so a recycled row never acts on the
        // previous user.
        btn.setOnClickListener(new SelectPersonClickListener(this, data));
    }

    @Override
    protected int getItemLayout() {
        return R.layout.query_account_user_item;
    }

    @Override
    protected void onItemClicked(int id, UserVo data) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Handles both the keyboard's search action and a hardware Enter key. event can be null
        // for IME actions, hence the check, and returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            search();
            return true;
        }
        return false;
    }


}
