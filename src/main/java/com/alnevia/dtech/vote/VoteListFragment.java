package com.alnevia.dtech.vote;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alnevia.base.PagedListFragment;
import com.alnevia.common.adapter.ViewHolder;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.HttpUrl;

import java.text.SimpleDateFormat;

/**
 * Shows one period's votes as a paged list. The period comes from the fragment arguments and is
 * sent as a query parameter on each page request. A tapped row opens VoteExplainActivity with that
 * vote. The period must be read in onCreate before the base class builds any request.
 */
public class VoteListFragment extends PagedListFragment<VoteBean> {
    private String period;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        Bundle bundle = getArguments();
        // The arguments must be non-null and hold "period". Otherwise requests carry no period
        // filter or onCreate throws.
        period = bundle.getString("period");
    }

    @Override
    protected TypeToken getResponseType() {
        // Gives the base class the generic List<VoteBean> type for parsing each page of the
        // response.
        return new VoteListTypeToken(this);
    }

    @Override
    protected void bindItem(ViewHolder holder, VoteBean item) {
        holder.setText(R.id.title, item.getName());
        holder.setText(R.id.orgname, "投票发起组织机构:" + item.getOrgName());
        // Both dates are formatted as a four-digit year, month and day joined by hyphens, and each
        // is prefixed with its label string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String start = sdf.format(item.getStartTime());
        String end = sdf.format(item.getEndTime());
        holder.setText(R.id.subtitle, getString(R.string.starttime) + start);
        holder.setText(R.id.lasttitle, getString(R.string.endtime) + end);
    }

    @Override
    protected String getUrl() {
        return "http://203.0.113.1:8080/djgl/phone/getActivityList.do";
    }

    @Override
    protected int getItemLayout() {
        return R.layout.vote_list_item_layout;
    }

    @Override
    protected void onLoadFailed(Throwable t) {
    }

    @Override
    protected void addRequestParams(HttpUrl.Builder urlBuilder) {
        urlBuilder.addQueryParameter("period", period);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is one less than the clicked list position; clicking position 1 reads
        // adapter item 0.
        VoteBean entity = (VoteBean) adapter.getItem(position - 1);
        entity.setPeriod(period);
        // A vote that can no longer be cast is relabelled PAST whatever tab it came from, so the
        // next screen receives the closed state.
        if (!entity.isCanVote()) {
            entity.setPeriod(TimePeriod.PAST.toString());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("VoteBean", entity);
        AppUtils.startActivity(context, VoteExplainActivity.class, bundle);
    }
}
