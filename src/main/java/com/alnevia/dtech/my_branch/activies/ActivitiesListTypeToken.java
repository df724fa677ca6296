/*
 * Gson type token that keeps the element type List<ActivitiesBean>, so a JSON array can be parsed
 * into a typed list of activities.
 */
package com.alnevia.dtech.my_branch.activies;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ActivitiesListTypeToken extends TypeToken<List<ActivitiesBean>> {
    final BranchActivitiesListActivity activity;

    ActivitiesListTypeToken(BranchActivitiesListActivity activity) {
        this.activity = activity;
    }
}
