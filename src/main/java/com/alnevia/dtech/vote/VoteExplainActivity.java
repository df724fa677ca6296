/*
 * Shows a vote's description as HTML in a transparent WebView and offers a button that opens
 * MultiSelectItemActivity for that vote. onCreate binds the views before calling loadVoteDetail,
 * which subclasses may override. loadVoteDetail stores the VoteBean from the intent, wraps its
 * description in a viewport page and adjusts the button by period. voteStart passes on the vote's
 * id, per-user maximum, period and name as extras.
 */
package com.alnevia.dtech.vote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class VoteExplainActivity extends BaseActivity{

    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.vote_start)
    Button mVoteStart;
    private VoteBean voteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vote_explain_layout);
        ButterKnife.bind(this);
        setTitleText(R.string.vote_explain);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条一点空间，有滚动条，中文显示的区域可能大一些
        // A transparent background color plus zero alpha on the background drawable lets the
        // activity's own background show through the page.
        mWebview.setBackgroundColor(0);
        mWebview.getBackground().setAlpha(0);
        loadVoteDetail();
    }

    protected void loadVoteDetail() {
        voteBean = AppUtils.getExtra("VoteBean", VoteBean.class, getIntent());
        // %s marks where the description HTML goes; the viewport meta fixes the scale at 1.0 and
        // turns off user zoom.
        String format = "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<!-- viewport -->\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                "</head>\n" +
                "<body>\n" +
                "%s" +
                "</body>\n" +
                "</html>";
        // A null base URL and null history URL load the string directly as UTF-8 HTML.
        mWebview.loadDataWithBaseURL(null, String.format(format,voteBean.getDes()), "text/html", "UTF-8", null);
        String period = voteBean.getPeriod();
        // Past votes relabel the button instead of hiding it, and future votes hide it; a present
        // vote keeps the label from the layout.
        if (TimePeriod.PAST.toString().equals(period)){
            mVoteStart.setText("查看票数");
        }
        if (TimePeriod.FUTURE.toString().equals(period)){
            mVoteStart.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.vote_start)
    public void voteStart(){
        Intent intent = new Intent(this, MultiSelectItemActivity.class);
        // voteBean is set only in loadVoteDetail, so an override that skips it must also keep this
        // button from being clicked.
        intent.putExtra("activityId", voteBean.getId());
        intent.putExtra("number", voteBean.getMaxPer());
        intent.putExtra("period", voteBean.getPeriod());
        intent.putExtra("title", voteBean.getName());
        startActivity(intent);
    }
}
