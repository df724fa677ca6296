/*
 * Read-only record of one session to sign in to. startTime and endTime stay strings, so callers
 * parse them with the documented pattern before comparing. signFlag starts at 0 when unset, which
 * falls in the signed-out case of the documented values rather than -1.
 */
package com.alnevia.dtech.net_sign;

/**
 * A training session to sign in to: times are yyyy-MM-dd HH:mm:ss; signFlag -1 not signed, 1 signed in, else signed out.
 */
public class TodoSignBean {
    private String id;
    private String timeId;
    private String name;
    private String teacher;
    private String startTime;
    private String endTime;
    private int signFlag;

    public String getId() {
        return id;
    }

    public String getTimeId() {
        return timeId;
    }

    public String getName() {
        return name;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSignFlag() {
        return signFlag;
    }

}
