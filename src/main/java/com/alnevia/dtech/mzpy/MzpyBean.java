/*
 * One member in the evaluation list, read through getters. Its evaluationId and userId carry the
 * same names as two of the extras the user list screen reads.
 */
package com.alnevia.dtech.mzpy;

import com.alnevia.base.BaseBean;

/**
 * One member to evaluate: isSubmit is 0 until the session member has evaluated them.
 */
public class MzpyBean extends BaseBean {
    private String username;
    private String imagePath;
    /**
     * isSubmit is an int, so it reads as 0 (not yet evaluated) when never set.
     */
    private int isSubmit;
    private String evaluationId;
    private String userId;
    private String orgName;

    public String getUsername() {
        return username;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgName() {
        return orgName;
    }
}
