package com.alnevia.dtech.signin;

import com.alnevia.base.HttpBaseBean;

import java.util.List;

/**
 * One day of the member's attendance: sign-in and sign-out times, yyyy-MM-dd HH:mm:ss or empty.
 */
public class SignHistoryBean {
    private String qdTime;
    private String qtTime;

    public String getQdTime() {
        return qdTime;
    }

    public String getQtTime() {
        return qtTime;
    }

    /** The history, and whether today is a working day (isWork 1) on which signing is offered. */
    public static class HttpSignHistoryBean extends HttpBaseBean {
        private int isWork;
        private List<SignHistoryBean> data;

        public int getIsWork() {
            return isWork;
        }

        public List<SignHistoryBean> getData() {
            return data;
        }
    }
}
