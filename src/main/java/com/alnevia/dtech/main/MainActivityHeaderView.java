/*
 * Header view for the home screen showing the user's avatar, name, points and training time. It
 * has clickable avatar, personal centre and go-to-main views. Construction inflates the layout,
 * routes those three clicks to onClick and starts an HTTP load that later fills the training time.
 * updateUser fills the text from the given user and the stored SCORE and DURATION preferences, or
 * shows a guest label when the user is null. The hosting context must implement
 * HeaderActionListener, because init casts it.
 */
package com.alnevia.dtech.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alnevia.dtech.jindalai.YBMainActivity;
import com.alnevia.dtech.user.UserInfoCenterActivity;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.user.UserPermissionUtils;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivityHeaderView extends LinearLayout implements View.OnClickListener {

    CircleImageView avatarView;

    TextView nameView;

    TextView pointsView;

    TextView trainTimeView;

    LinearLayout gotoMainView;

    LinearLayout personalCenterView;

    Preferences preferences;

    private HeaderActionListener headerActionListener;

    private Context context;

    public MainActivityHeaderView(Context context) {
        this(context, null);
    }

    public MainActivityHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainActivityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Throws ClassCastException if the context, such as a wrapped context, does not implement
        // HeaderActionListener.
        headerActionListener = (HeaderActionListener) context;
        LayoutInflater.from(context).inflate(R.layout.main_activity_header, this);
        avatarView = (CircleImageView) findViewById(R.id.header_image);
        avatarView.setOnClickListener(this);
        nameView = (TextView) findViewById(R.id.title);
        pointsView = (TextView) findViewById(R.id.subtitle);
        trainTimeView = (TextView) findViewById(R.id.three_title);
        gotoMainView = (LinearLayout) findViewById(R.id.goto_main);
        gotoMainView.setOnClickListener(this);
        personalCenterView = (LinearLayout) findViewById(R.id.personal_center);
        personalCenterView.setOnClickListener(this);

        preferences = Preferences.getDefault(context);
        // Sends a network request on every construction. TrainTimeCallback writes the result into
        // trainTimeView and the DURATION preference when it arrives.
        TrainTimeLoader.loadTrainTime(context, trainTimeView);
    }

    public void updateUser(UserVo userVo) {
        // For a guest, only the name and the personal centre are changed. The points and
        // training-time views keep their earlier visibility and text.
        if (userVo == null) {
            nameView.setText("游客");
            personalCenterView.setVisibility(GONE);
            return;
        } else {
            pointsView.setVisibility(VISIBLE);
            trainTimeView.setVisibility(VISIBLE);
            personalCenterView.setVisibility(VISIBLE);
        }
        nameView.setText(userVo.getUserName());
        String score = preferences.getString("SCORE");
        String duration = preferences.getString("DURATION");

        // A null or empty stored score shows as "0".
        if(!TextUtils.isEmpty(score))
        {
            pointsView.setText(getContext().getString(R.string.label_integral_count, score));
        }
        else
        {
            pointsView.setText(getContext().getString(R.string.label_integral_count, "0"));
        }

        if(!TextUtils.isEmpty(duration))
        {
            trainTimeView.setText(getContext().getString(R.string.label_train_time_count, duration));
        }
        else
        {
            // Falls back to zero when no duration has been stored yet.
            trainTimeView.setText(getContext().getString(R.string.label_train_time_count, 0));
        }
    }

    /**
     * Loads the URL as a bitmap, centre-cropped, and shows the default header image while loading.
     * HeaderAvatarTarget then makes the image circular.
     */
    public void loadAvatar(String url) {
        Glide.with(context).load(url)
                .asBitmap().centerCrop()
                .placeholder(R.drawable.main_person_header)
                .into(new HeaderAvatarTarget(this, avatarView));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_image:
                // The avatar and personal centre only act for a logged-in user. Otherwise the tap
                // is ignored here.
                if (!UserPermissionUtils.isNotLoggedIn(context)) {
                    headerActionListener.onAvatarClick();
                }
                break;
            case R.id.personal_center:
                if (!UserPermissionUtils.isNotLoggedIn(context)) {
                    AppUtils.startActivity(getContext(), UserInfoCenterActivity.class);
                }
                break;
            case R.id.goto_main:
                Intent intent = new Intent(context, YBMainActivity.class);
                // CLEAR_TOP means that if YBMainActivity is already in the task, the activities
                // above it are finished and it comes forward, instead of a second copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
        }
    }

}
