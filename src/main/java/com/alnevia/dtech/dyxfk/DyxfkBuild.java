/*
 * Placeholder screen that inflates the building layout; its only bound control, back_bmfw,
 * finishes the activity when tapped.
 */
package com.alnevia.dtech.dyxfk;

import android.os.Bundle;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.yanbian.R;

public class DyxfkBuild extends BaseActivity {

    @Bind(R.id.back_bmfw)
    Button backBmfw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.building);
        // Must follow setContentView so the generated binder can find back_bmfw and attach the
        // click handler.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_bmfw)
    public void onClick() {
        finish();
    }

}
