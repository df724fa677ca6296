/*
 * Gson type token for List<OrgBean>. It keeps the element type, which erasure would otherwise
 * lose, so the paged list can parse the organisation array.
 */
package com.alnevia.dtech.train;

import com.alnevia.dtech.exam.OrgBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class OrgListTypeToken extends TypeToken<List<OrgBean>> {
    final OrgListActivity activity;
    OrgListTypeToken(OrgListActivity activity) {
        this.activity = activity;
    }
}
