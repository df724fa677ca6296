/*
 * Menu screen whose three entries open the online study tabs, the study book tabs, or a web page
 * in WebViewShowActivity.
 */
package com.alnevia.dtech.branch_study;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.html.WebViewShowActivity;
import com.alnevia.dtech.yanbian.R;

public class BranchStudySelectActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branch_study_select_list);
        // Binding runs after setContentView and attaches the click handlers below.
        ButterKnife.bind(this);
        setTitleText(getString(R.string.main_title_branch_study));

    }

    @OnClick(R.id.online_study)
    public void gotoOnlineStudy() {
        startActivity(new Intent(BranchStudySelectActivity.this, OnlineStudyActivity.class));
    }

    @OnClick(R.id.study_book)
    public void gotoStudyBook() {
        startActivity(new Intent(this, BranchStudyBookActivity.class));
    }

    @OnClick(R.id.ldgbzxxxpt)
    public void gotoldgbzxxxpt() {
        // Title and URL travel inside a nested Bundle under the "bundle" extra, keyed "title" and
        // "url", so the receiving activity must read them from there.
        Intent intent = new Intent(this, WebViewShowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.main_title_ybzldgbzxxxpt));
        bundle.putString("url", "http://learning.example:8080/wecan/login.aspx");//地址
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate.
        ButterKnife.unbind(this);
    }


}
