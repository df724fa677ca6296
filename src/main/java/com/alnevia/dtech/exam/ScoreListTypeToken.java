/*
 * Carries the generic type List<ScoreBean> so Gson can build ScoreBean lists despite erasure.
 */
package com.alnevia.dtech.exam;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ScoreListTypeToken
    extends TypeToken<List<ScoreBean>>
{

    final ExamScoreListActivity activity;

    ScoreListTypeToken(final ExamScoreListActivity activity)
    {
        this.activity = activity;
    }
}
