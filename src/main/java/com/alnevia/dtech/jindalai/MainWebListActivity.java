/*
 * Shows the MainSelectBean entries passed in the "bean" extra in a ListView through
 * MainSelectAdapter, with taps handled by MainWebItemClickListener.
 */
package com.alnevia.dtech.jindalai;

import android.os.Bundle;
import android.widget.ListView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

public class MainWebListActivity extends BaseActivity {

    private ListView listView;
    private MainSelectAdapter adapter;

    List<MainSelectBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_web_select);

        setTitleText("网站选择");

        // Unchecked cast: the caller must put a Serializable List<MainSelectBean> under "bean". If
        // the intent has no extras at all, getExtras() returns null and this line throws.
        beans = (List<MainSelectBean>) getIntent().getExtras().getSerializable("bean");

        listView = (ListView) findViewById(R.id.list_web);
        adapter = new MainSelectAdapter(this, beans);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new MainWebItemClickListener(this));

    }
}
