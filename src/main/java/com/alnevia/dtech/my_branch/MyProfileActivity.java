/*
 * Profile detail screen for a user passed in the starting Intent. onCreate binds views, reads the
 * UserVo extra, shows a wait dialog and asks UserDataLoader for that user's info through a
 * UserProfileCallback. showProfile then fills the avatar and the labelled text fields from the
 * loaded UserVo. The back view uses this activity as its click listener, which finishes the
 * screen.
 */
package com.alnevia.dtech.my_branch;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.common.ui.BaseTitleActivity;
import com.alnevia.common.widget.WaitDialog;
import com.alnevia.dtech.data.UserDataLoader;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.bumptech.glide.Glide;

public class MyProfileActivity extends BaseTitleActivity implements View.OnClickListener {
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.dzb_org)
    TextView mDzbOrg;
    @Bind(R.id.introducer)
    TextView mIntroducer;
    @Bind(R.id.proDate)
    TextView mProDate;
    @Bind(R.id.joinPartyDate)
    TextView mJoinPartyDate;
    @Bind(R.id.duesEndDate)
    TextView mDuesEndDate;
    @Bind(R.id.zb_shuji)
    TextView mZbShuji;
    @Bind(R.id.zb_fushuji)
    TextView mZbFushuji;
    @Bind(R.id.main_content)
    CoordinatorLayout mMainContent;

    private UserVo user;
    WaitDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_detail);
        ButterKnife.bind(this);
        //获取传递的userVo
        user = AppUtils.getExtra("user_info_tag", UserVo.class, getIntent());

        findViewById(R.id.home_as_up).setOnClickListener(this);

        loadingDialog = WaitDialog.create(this);
        loadingDialog.show();
        UserDataLoader.loadUserInfo(user.getUserId(), new UserProfileCallback(this));
    }


    /**
     * Package-visible so code in this package, such as the profile callback, can hand it the
     * loaded user; it only writes views, so it belongs on the UI thread.
     */
    final void showProfile(UserVo vo) {
        // Glide loads the picture path asynchronously into mAvatar and shows the default header
        // drawable until the image arrives.
        Glide.with(this).load(vo.getPicpath()).placeholder(R.drawable.main_person_header).into(mAvatar);
        mName.setText(vo.getUserName());
        mDzbOrg.setText(vo.getOrgName());
        mIntroducer.setText(AppUtils.formatLabel(this, getString(R.string.label_introducer), vo.getIntroducer()));
        // Joins start and end as "A/B"; if either part is empty the value becomes "" so no lone
        // slash is shown.
        String proDate = vo.getProStartDate() + "/" + vo.getProEndDate();
        if (TextUtils.isEmpty(vo.getProStartDate()) || TextUtils.isEmpty(vo.getProEndDate())) proDate = "";
        mProDate.setText(AppUtils.formatLabel(this, getString(R.string.label_proDate), proDate));
        mJoinPartyDate.setText(AppUtils.formatLabel(this, getString(R.string.label_joinPartyDate), vo.getJoinPartyDate()));
        mDuesEndDate.setText(AppUtils.formatLabel(this, getString(R.string.label_duesEndDate), vo.getDuesEndDate()));
        mZbShuji.setText(AppUtils.formatLabel(this, getString(R.string.label_zbsj), vo.getZbsj()));
        mZbFushuji.setText(AppUtils.formatLabel(this, getString(R.string.label_zbfsj), vo.getZbfsj()));
    }


    /**
     * Only the home_as_up view registers this listener, so any click reaching here means go back.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
