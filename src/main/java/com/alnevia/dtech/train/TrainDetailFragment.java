/*
 * Shows the details of one training as labelled lines of text. The TrainBean arrives as a
 * serializable argument under "KEY_TRAIN_BEAN" in onCreate. onCreateView inflates the layout and
 * binds its views, and onViewCreated fills each line through bindField. onDestroyView releases the
 * views again, so the TextView fields are usable only between those calls.
 */
package com.alnevia.dtech.train;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;

public class TrainDetailFragment extends Fragment {

    @Bind(R.id.train_start_date) TextView mTrainStartDate;
    @Bind(R.id.train_end_date) TextView mTrainEndDate;
    @Bind(R.id.train_teacher) TextView mTrainTeacher;
    @Bind(R.id.video_duartion) TextView mVideoDuartion;
    @Bind(R.id.video_push_time) TextView mVideoPushTime;
    @Bind(R.id.video_title) TextView mVideoTitle;
    @Bind(R.id.manager) TextView mManager;
    @Bind(R.id.manager_mobile) TextView mManagerMobile;
    @Bind(R.id.train_required) TextView mTrainRequired;
    @Bind(R.id.train_location) TextView mTrainLocation;

    private TrainBean train;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments must carry the training. If they are missing, train stays null and
        // onViewCreated fails on its first getter.
        if (args != null) {
            train = (TrainBean) args.getSerializable("KEY_TRAIN_BEAN");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root are not resolved
        // against the container.
        View contentView = inflater.inflate(R.layout.fragment_online_train_detail, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindField(mVideoTitle, R.string.title, train.getName());
        bindField(mTrainStartDate, R.string.start_time, train.getStartTime());
        bindField(mTrainEndDate, R.string.end_time, train.getEndTime());
        bindField(mTrainTeacher, R.string.teacher, train.getTeacher());
        // Concatenation turns the duration into a non-empty string whatever its value, so this
        // line is never hidden by bindField.
        bindField(mVideoDuartion, R.string.duration, "" + train.getDuration());
        bindField(mManager, R.string.manager, train.getManager());
        bindField(mManagerMobile, R.string.manager_mobile, train.getManagerMobile());
        bindField(mTrainRequired, R.string.train_required, train.getTrainRequired());
        bindField(mTrainLocation, R.string.train_location, train.getLocation());
    }

    // hides the view when there is no value, otherwise shows "label: value"
    private void bindField(TextView textView, int label, String value) {
        // TextUtils.isEmpty treats null and "" alike, so a field absent from the server reply
        // hides its line just as an empty one does.
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(AppUtils.formatLabel(getActivity(), getString(label), value));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
