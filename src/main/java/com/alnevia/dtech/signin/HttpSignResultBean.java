/*
 * Reply to a sign submission. Codes 2 and 3 here are matched against getResult(), together with 0
 * and 1, when PersonalAttendanceActivity handles the reply.
 */
package com.alnevia.dtech.signin;

import com.alnevia.base.HttpBaseBean;

public class HttpSignResultBean extends HttpBaseBean {
    /**
     * 重复签到
     */
    public static final int SIGN_REPEAT = 3;
    /**
     * 未在签到范围内
     */
    public static final int SIGN_INVALID_AREA = 2;
}
