/*
 * Opens ExamActivity for one exam in simulate mode. The clicked exam's bean goes in the bundle
 * under "key_exam_bean" and "key_is_simulate" is set true, so the receiving screen must read these
 * same keys.
 */
package com.alnevia.dtech.exam;

import android.os.Bundle;
import android.view.View;

import com.alnevia.dtech.util.AppUtils;

class SimulateExamClickListener
    implements View.OnClickListener
{

    final ExamListActivity activity;
    final ExamBean bean;

    SimulateExamClickListener(final ExamListActivity activity, final ExamBean bean)
    {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(final View view)
    {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("key_exam_bean", this.bean);
        bundle.putBoolean("key_is_simulate", true);

        AppUtils.startActivity(this.activity, ExamActivity.class, bundle);

    }
}
