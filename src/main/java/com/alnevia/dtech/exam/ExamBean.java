/*
 * Read-only holder for one exam and for the logged-in member's state in it. It has only getters,
 * so every value is set from outside. The date fields stay strings in the documented pattern, so
 * callers parse them before comparing.
 */
package com.alnevia.dtech.exam;

import com.alnevia.base.BaseBean;

/**
 * An exam: dates are yyyy-MM-dd HH:mm:ss, tlimit is the time limit in minutes when isLimit is 1; score, isSubmit and answerStartTime are the logged-in member's.
 */
public class ExamBean extends BaseBean {
    private String aid;
    private String aname;
    private String oname;
    private String startTime;
    private String endTime;
    private String des;
    private String answerStartTime;
    private String overTime;
    private int isLimit;
    private int tlimit;
    /**
     * The int fields start at 0 when never set. A score of 0 therefore does not by itself show
     * whether a score was filled in.
     */
    private int score;
    private int isSubmit;

    public String getAid() {
        return aid;
    }

    public String getAname() {
        return aname;
    }

    public String getOname() {
        return oname;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDes() {
        return des;
    }

    public String getAnswerStartTime() {
        return answerStartTime;
    }

    public String getOverTime() {
        return overTime;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getTlimit() {
        return tlimit;
    }

    public int getScore() {
        return score;
    }

    public int getIsSubmit() {
        return isSubmit;
    }
}
