/*
 * Wraps the response's data object, whose single field duration is a double, so fractional hours
 * such as 1.5 survive. getData may return null, so check it before reading duration.
 */
package com.alnevia.dtech.main;

import com.alnevia.base.HttpBaseBean;

/**
 * Answer of djTrainTime.do: the logged-in user's training time in hours.
 */
public class HttpTrainTimeCountBean extends HttpBaseBean {
    private TrainTimeCountBean data;

    public TrainTimeCountBean getData() {
        return data;
    }

    public static class TrainTimeCountBean {
        private double duration;

        public double getDuration() {
            return duration;
        }
    }
}
