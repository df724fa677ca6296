/*
 * Shows the app's name and version on an about screen and turns the phone and website rows into
 * actions. onCreate sets the layout, then binds, then attaches listeners and fills text, because
 * the last two steps use the bound fields. One onClick serves both rows by switching on the tapped
 * view's id.
 */
package com.alnevia.dtech.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.common.util.DisplayUtils;
import com.alnevia.dtech.yanbian.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.app_name)
    TextView appName;
    @Bind(R.id.app_version_number)
    TextView appVersionNumber;
    @Bind(R.id.company_phone)
    TextView companyPhone;
    @Bind(R.id.company_website)
    TextView companyWebsite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        companyPhone.setOnClickListener(this);
        companyWebsite.setOnClickListener(this);
        showAppInfo();
    }

    /**
     * Fills the two text fields from DisplayUtils, with this activity as the context. The phone
     * and website texts are not set here.
     */
    private void showAppInfo() {

        appVersionNumber.setText(DisplayUtils.getVersionName(this));
        appName.setText(DisplayUtils.getAppName(this));
    }

    @Override
    public void onClick(View v) {
        // Built up front, but only the website branch uses it; the call branch builds its own
        // intent.
        Intent intent = new Intent();
        // Any id other than these two falls through the switch and does nothing.
        switch (v.getId()) {
            case R.id.company_phone:

                try {
                    // ACTION_CALL starts the call at once instead of opening the dialer, which is
                    // why it can be refused at runtime.
                    Intent callIntent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:01000000000"));
                    startActivity(callIntent);
                } catch (Exception e) {
                    // calling may be unavailable or not permitted; ignore
                }
                break;

            case R.id.company_website:
                intent.setData(Uri.parse("http://www.company.example"));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                break;
        }
    }
}
