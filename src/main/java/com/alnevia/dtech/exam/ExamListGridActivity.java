/*
 * Shows the exam's answer card as a six-column grid, using the bundle passed in the starting
 * intent. Tapping a cell posts a JumpToQuestionEvent with that cell's position on the shared event
 * bus, then closes the screen, so a listener on the bus can move to that question. Each of the
 * three exits (close button, back and cell tap) uses the same fade transition.
 */
package com.alnevia.dtech.exam;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnevia.common.util.BusHelper;
import com.alnevia.dtech.yanbian.R;

import java.util.List;

/**
 *  考试答题卡
 */
public class ExamListGridActivity extends Activity implements View.OnClickListener{
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    List<QuestionBean> questions;
    String examId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_list_grid);
        ButterKnife.bind(this);
        // The starter must put a Bundle under the extra key "bundle". Its "beans" list holds the
        // questions, and examId falls back to "-1" when absent.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        questions = bundle.getParcelableArrayList("beans");
        examId = bundle.getString("examId", "-1");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,6));
        ExamNumberAdapter mAdapter = new ExamNumberAdapter(this,this);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.close)
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.fading_in,R.anim.fading_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fading_in,R.anim.fading_out);
    }

    @Override
    public void onClick(View view) {
        // Each cell's tag must hold its Integer position; a view without one would fail here on
        // unboxing.
        int position = (Integer) view.getTag();
        BusHelper.getInstance().post(new JumpToQuestionEvent(position));

        finish();
        overridePendingTransition(R.anim.fading_in,R.anim.fading_out);
    }
}
