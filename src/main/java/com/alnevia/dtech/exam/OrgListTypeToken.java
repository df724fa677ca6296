/*
 * Carries the generic type List<OrgBean> so Gson can deserialize a JSON array into OrgBean
 * objects.
 */
package com.alnevia.dtech.exam;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrgListTypeToken
    extends TypeToken<List<OrgBean>>
{

    final ExamOrgListActivity activity;

    OrgListTypeToken(final ExamOrgListActivity activity)
    {
        this.activity = activity;
    }
}
