/*
 * Shows the bmfu_building_activity layout with a single back button. Its onClick, reached through
 * the ButterKnife binder, calls finish, which closes this screen and shows the one that started
 * it.
 */
package com.alnevia.dtech.bmfw;

import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

public class BMFWbuildingActivity extends BaseActivity {
    @Bind(R.id.back_bmfw)
    Button backBmfw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmfu_building_activity);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_bmfw)
    public void onClick() {
        finish();
    }

}
