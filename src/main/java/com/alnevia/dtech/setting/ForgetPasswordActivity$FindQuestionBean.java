package com.alnevia.dtech.setting;

import com.alnevia.base.HttpBaseBean;

public class ForgetPasswordActivity$FindQuestionBean extends HttpBaseBean {
    private String msg;
    private String pwdQues;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPwdQues() {
        return pwdQues;
    }

    public void setPwdQues(String pwdQues) {
        this.pwdQues = pwdQues;
    }
}
