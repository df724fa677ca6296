/*
 * Gson type token for List<TrainDurationBean>, used to parse each page of member study times.
 */
package com.alnevia.dtech.train;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class TrainDurationTypeToken extends TypeToken<List<TrainDurationBean>> {
    final TrainDurationActivity activity;
    TrainDurationTypeToken(TrainDurationActivity activity) {
        this.activity = activity;
    }
}
