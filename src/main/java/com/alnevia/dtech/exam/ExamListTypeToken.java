/*
 * Carries the generic type List<ExamBean> so Gson can deserialize exam lists despite erasure.
 */
package com.alnevia.dtech.exam;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExamListTypeToken
    extends TypeToken<List<ExamBean>>
{

    final ExamListActivity activity;

    ExamListTypeToken(final ExamListActivity activity)
    {
        this.activity = activity;
    }
}
