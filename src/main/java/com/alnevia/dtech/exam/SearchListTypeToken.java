/*
 * Carries List<ExamBean> for Gson when ExamSearchListActivity parses search results into exam
 * beans.
 */
package com.alnevia.dtech.exam;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchListTypeToken
    extends TypeToken<List<ExamBean>>
{

    final ExamSearchListActivity activity;

    SearchListTypeToken(final ExamSearchListActivity activity)
    {
        this.activity = activity;
    }
}
