/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here). The platform it reaches is the one the system property dpsdk.platform names as
 * "ip:port:user:password"; a login must give exactly that address and account. Calls return 0 for
 * success, as the SDK does.
 */
package com.dh.DpsdkCore;

public class IDpsdkCore {
    /** Error codes: no platform at that address, wrong account, unknown handle. */
    public static final int ERR_CONNECT = 8;
    public static final int ERR_ACCOUNT = 12;
    public static final int ERR_HANDLE = 2;

    private static int handles;
    private static final java.util.Set<Integer> loggedIn = new java.util.HashSet<>();

    public static synchronized int DPSDK_Create(int nType, Return_Value_Info_t ret) {
        ret.nReturnValue = ++handles;
        return 0;
    }

    public static int DPSDK_SetDPSDKStatusCallback(int handle, fDPSDKStatusCallback callback) {
        return handle > 0 && handle <= handles ? 0 : ERR_HANDLE;
    }

    public static synchronized int DPSDK_Login(int handle, Login_Info_t info, int timeout) {
        if (handle <= 0 || handle > handles) {
            return ERR_HANDLE;
        }
        String platform = System.getProperty("dpsdk.platform");
        if (platform == null) {
            return ERR_CONNECT;
        }
        String[] p = platform.split(":", 4);
        if (!p[0].equals(new String(info.szIp)) || Integer.parseInt(p[1]) != info.nPort) {
            return ERR_CONNECT;
        }
        if (!p[2].equals(new String(info.szUsername)) || !p[3].equals(new String(info.szPassword))) {
            return ERR_ACCOUNT;
        }
        loggedIn.add(handle);
        return 0;
    }

    public static synchronized int DPSDK_Logout(int handle, int timeout) {
        return loggedIn.remove(handle) ? 0 : ERR_HANDLE;
    }

    public static int DPSDK_SetCompressType(int handle, int type) {
        return loggedIn.contains(handle) ? 0 : ERR_HANDLE;
    }
}
