package com.alnevia.dtech.net_sign;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class OfflineSignListType extends TypeToken<List<TodoSignBean>> {

    final OfflineTrainSearchListActivity activity;

    OfflineSignListType(OfflineTrainSearchListActivity activity) {
        this.activity = activity;
    }
}
