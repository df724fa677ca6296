/*
 * Response body that adds a chinaunicom_check flag and a UserVo payload to the fields inherited
 * from HttpBaseBean, exposed through plain getters and setters.
 */
package com.alnevia.dtech.user;

import com.alnevia.base.HttpBaseBean;

public class HttpUserVo extends HttpBaseBean {
    private boolean chinaunicom_check;
    private UserVo data;

    public boolean isChinaunicom_check() {
        return chinaunicom_check;
    }

    public void setChinaunicom_check(boolean chinaunicom_check) {
        this.chinaunicom_check = chinaunicom_check;
    }

    public UserVo getData() {
        return data;
    }

    public void setData(UserVo data) {
        this.data = data;
    }
}
