/*
 * Header for the sign-in screen. It shows the user, today's date, a live clock, and a sign button
 * whose label and enabled state follow the day's sign record. A Timer task fires every second and
 * posts to a Handler, which writes the time on the Handler's thread. The timer runs from
 * construction; detaching cancels it, and attaching again with no timer starts a new one. Taps on
 * the button go to the OnSignClickListener set by the owner.
 */
package com.alnevia.dtech.signin;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevia.dtech.chat.utils.DurationFormatter;
import com.alnevia.dtech.user.UserVo;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.util.Preferences;
import com.alnevia.dtech.yanbian.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class SignHeaderView extends LinearLayout {

    private Preferences userInfoHelper;

    CircleImageView avatarView;

    TextView deptNameView;

    TextView dateView;

    TextView timeView;

    TextView signTextView;

    ImageView signButton;

    /**
     * Scheduled in initView at construction. Detaching cancels it and sets it to null, which is
     * the only state in which attaching starts a fresh one.
     */
    Timer timer = new Timer();
    /**
     * A Handler created with no Looper argument binds to the constructing thread, normally the
     * main thread, so timeView is updated there.
     */
    Handler uiHandler = new TimeTickHandler(this);

    OnSignClickListener onSignClickListener;

    public SignHeaderView(Context context) {
        this(context, null);
    }

    public SignHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public OnSignClickListener getOnSignClickListener() {
        return onSignClickListener;
    }

    public void setOnSignClickListener(OnSignClickListener onSign) {
        onSignClickListener = onSign;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A header detached and attached again gets a new clock.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimeTickTask(this), 0, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the ticks while the view is off screen. Setting the field to null is
        // what lets the next attach start a new timer.
        timer.cancel();
        timer = null;
    }

    private void initView(Context context) {
        userInfoHelper = Preferences.getDefault(context);

        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_sign_header, this);
        avatarView = (CircleImageView) view.findViewById(R.id.personal_portrait);
        deptNameView = (TextView) view.findViewById(R.id.personal_dept_name);
        dateView = (TextView) view.findViewById(R.id.textview_date);
        timeView = (TextView) view.findViewById(R.id.textview_time);
        signTextView = (TextView) view.findViewById(R.id.sign_text);
        signButton = (ImageView) view.findViewById(R.id.imageview_sign);
        signButton.setOnClickListener(new SignClickListener(this));

        // First tick right away, then every 1000 ms. Because the timer is already set here, the
        // first attach does not schedule a second one.
        timer.schedule(new TimeTickTask(this), 0, 1000);
        // The button stays disabled until bindSignInfo is called with loaded set to true.
        updateSignState(null, false);
    }

    public void bindSignInfo(UserVo user, SignHistoryBean signInfo, boolean loaded) {
        // A missing or empty post is shown as an empty string before the user name.
        String post = TextUtils.isEmpty(user.getPost()) ? "" : user.getPost();
        deptNameView.setText(getContext().getString(R.string.label_space_split, post, user.getUserName()));
        // The pattern yields the full date plus the short weekday name, formatted in the default
        // locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 E");
        dateView.setText(df.format(new Date()));
        updateSignState(signInfo, loaded);
    }

    /**
     * Cases, in order: not loaded disables the button; no record, or a record with empty qdTime,
     * enables it with the sign-in text; a qdTime outside DurationFormatter's window enables it and
     * leaves the text unchanged; an empty qtTime enables it with the sign-out text; otherwise it
     * is disabled.
     */
    private void updateSignState(SignHistoryBean signInfo, boolean loaded) {
        if (!loaded) {
            signButton.setEnabled(false);
        } else if (signInfo == null) {
            signButton.setEnabled(true);
            signTextView.setText(R.string.sign_in);
        } else {
            String signInTime = signInfo.getQdTime();
            if (TextUtils.isEmpty(signInfo.getQdTime())) {
                signTextView.setText(R.string.sign_in);
                signButton.setEnabled(true);
            } else if (!DurationFormatter.isWithinWindow(AppUtils.parseDateTime(signInTime).getTime())) {
                signButton.setEnabled(true);
            } else if (TextUtils.isEmpty(signInfo.getQtTime())) {
                signTextView.setText(R.string.sign_out);
                signButton.setEnabled(true);
            } else {
                signButton.setEnabled(false);
            }
        }
    }
}
