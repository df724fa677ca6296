/*
 * Read-only holder of the platform address, the port and two user name and password pairs. It has
 * no setters or constructor arguments, so its fields are filled by whatever parses it.
 */
package com.alnevia.dtech.dh;

/**
 * The video platform's address and accounts, as djMonitor.do gives them (kept under the preference dpInfo).
 */
public class DPInfoBean {
    private String ip;
    private int port;
    private String userName;
    private String passWord;
    private String xxxcUserName;
    private String xxxcPassWord;

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getXxxcUserName() {
        return xxxcUserName;
    }

    public String getXxxcPassWord() {
        return xxxcPassWord;
    }
}
