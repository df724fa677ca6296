/*
 * Reuses VoteExplainActivity's screen to show HTML from the "content" extra in the same viewport
 * wrapper. It hides the start button because no VoteBean is loaded for voteStart to use.
 */
package com.alnevia.dtech.vote;

import android.view.View;

public class VoteExplainItemActivity extends VoteExplainActivity {
    @Override
    protected void loadVoteDetail() {
        String format = "<html lang=\"en\">\n" +
                "<head>\n" +
                "\t<!-- viewport -->\n" +
                "\t<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=0,minimal-ui\">\n" +
                "</head>\n" +
                "<body>\n" +
                "%s" +
                "</body>\n" +
                "</html>";
        String content = getIntent().getStringExtra("content");
        mWebview.loadDataWithBaseURL(null, String.format(format, content), "text/html", "UTF-8", null);
        mVoteStart.setVisibility(View.GONE);
    }
}
