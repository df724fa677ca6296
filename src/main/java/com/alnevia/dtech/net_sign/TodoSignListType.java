package com.alnevia.dtech.net_sign;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TodoSignListType extends TypeToken<List<TodoSignBean>> {

    final TodoSignListActivity activity;

    TodoSignListType(TodoSignListActivity activity) {
        this.activity = activity;
    }
}
