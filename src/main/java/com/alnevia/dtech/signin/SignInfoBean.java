/*
 * Per-user sign record for one organisation and day, with the user's id and name plus sign-on and
 * sign-off times and integer status codes. The nested HttpSignInfoBean is the paged response body
 * whose data list carries these records. Values are plain fields with accessors, filled by JSON
 * parsing through SignInfoListTypeToken for SignInfoListActivity.
 */
package com.alnevia.dtech.signin;

import com.alnevia.base.BaseBean;
import com.alnevia.base.HttpPageBean;

import java.util.List;

public class SignInfoBean extends BaseBean {

    private String userId;
    private String userName;
    private String signOnTime;
    private int signOnStatus;
    private String signOffTime;
    private int signOffStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignOnTime() {
        return signOnTime;
    }

    public void setSignOnTime(String signOnTime) {
        this.signOnTime = signOnTime;
    }

    public int getSignOnStatus() {
        return signOnStatus;
    }

    public void setSignOnStatus(int signOnStatus) {
        this.signOnStatus = signOnStatus;
    }

    public String getSignOffTime() {
        return signOffTime;
    }

    public void setSignOffTime(String signOffTime) {
        this.signOffTime = signOffTime;
    }

    public int getSignOffStatus() {
        return signOffStatus;
    }

    public void setSignOffStatus(int signOffStatus) {
        this.signOffStatus = signOffStatus;
    }

    /**
     * Paged reply wrapper; the records arrive in data, and the paging fields come from
     * HttpPageBean.
     */
    public static class HttpSignInfoBean extends HttpPageBean {

        private List<SignInfoBean> data;

        public List<SignInfoBean> getData() {
            return data;
        }

        public void setData(List<SignInfoBean> data) {
            this.data = data;
        }

    }
}
