/*
 * Holds three string values read from a JSON answer through getters. HttpSynchroData wraps one
 * SynchroData beside the fields it inherits from HttpBaseBean.
 */
package com.alnevia.dtech.data;

import com.alnevia.base.HttpBaseBean;

/**
 * The logged-in member's score, study time and branch member count, as synchroData.do gives them.
 */
public class SynchroData {
    private String score;
    private String duration;
    private String zbrs;

    public String getScore() {
        return score;
    }

    public String getDuration() {
        return duration;
    }

    public String getZbrs() {
        return zbrs;
    }

    public static class HttpSynchroData extends HttpBaseBean {
        private SynchroData data;

        public SynchroData getData() {
            return data;
        }
    }
}
