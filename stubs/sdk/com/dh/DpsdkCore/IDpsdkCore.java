/*
 * Stand-in for the Dahua DPSDK (a client of a video platform that commands cameras; neither can be
 * had here). The platform it reaches is the one the system property dpsdk.platform names as
 * "ip:port:user:password"; a login must give exactly that address and account. The platform it
 * plays holds a small organisation tree of groups and cameras, records every camera in files of
 * whole hours, accepts streams and camera moves for its cameras and keeps a log of the moves.
 * No picture data is sent: there are no cameras. Calls return 0 for success, as the SDK does.
 */
package com.dh.DpsdkCore;

public class IDpsdkCore {
    /** Error codes: no platform at that address, wrong account, unknown handle. */
    public static final int ERR_CONNECT = 8;
    public static final int ERR_ACCOUNT = 12;
    public static final int ERR_HANDLE = 2;

    private static int handles;
    private static final java.util.Set<Integer> loggedIn = new java.util.HashSet<>();
    private static final String[][] TREE = {
            {"", "group", "001", "延边州委组织部"},
            {"001", "group", "001001", "延吉市"},
            {"001", "group", "001002", "图们市"},
            {"001001", "camera", "1000001$1$0$0", "第一党支部活动室"},
            {"001001", "camera", "1000001$1$0$1", "第一党支部大门"},
            {"001002", "camera", "1000002$1$0$0", "第二党支部会议室"}};
    private static final java.util.Map<Integer, Single_Record_Info_t[]> found = new java.util.HashMap<>();
    private static final java.util.Map<Integer, String> streams = new java.util.HashMap<>();
    /** The camera moves accepted, oldest first, as "direct N start|stop" or "operation N start|stop". */
    public static final java.util.List<String> ptzLog = new java.util.ArrayList<>();
    private static int seqs;

    public static synchronized int DPSDK_Create(int nType, Return_Value_Info_t ret) {
        ret.nReturnValue = ++handles;
        return 0;
    }

    /**
     * The callback is dropped, so this stub never reports a connection change, where the SDK calls
     * it when the link to the platform goes up or down.
     */
    public static int DPSDK_SetDPSDKStatusCallback(int handle, fDPSDKStatusCallback callback) {
        return handle > 0 && handle <= handles ? 0 : ERR_HANDLE;
    }

    /**
     * The timeout is ignored and the answer comes at once, where the SDK may wait up to that time
     * for the platform to reply.
     */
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

    /**
     * This callback is dropped as well, so no device ever goes on or off line here, though the SDK
     * reports such changes through it.
     */
    public static int DPSDK_SetDPSDKDeviceStatusCallback(int handle, fDPSDKDevStatusCallback callback) {
        return handle > 0 && handle <= handles ? 0 : ERR_HANDLE;
    }

    /** The groups and cameras directly under a group ("" for the top). */
    public static synchronized int DPSDK_GetGroupChildren(int handle, String coding, java.util.List<Dep_Info_t> groups,
            java.util.List<Enc_Channel_Info_t> channels) {
        if (!loggedIn.contains(handle)) {
            return ERR_HANDLE;
        }
        for (String[] node : TREE) {
            if (node[0].equals(coding) && node[1].equals("group")) {
                Dep_Info_t group = new Dep_Info_t();
                group.szCoding = node[2];
                group.szDepName = node[3];
                groups.add(group);
            } else if (node[0].equals(coding)) {
                Enc_Channel_Info_t channel = new Enc_Channel_Info_t();
                channel.szId = node[2];
                channel.szName = node[3];
                channels.add(channel);
            }
        }
        return 0;
    }

    static boolean isCamera(byte[] id) {
        String text = new String(id, java.nio.charset.StandardCharsets.UTF_8).trim();
        for (String[] node : TREE) {
            if (node[1].equals("camera") && node[2].equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Finds the hour files of a camera that overlap the span; their number goes to count. */
    public static synchronized int DPSDK_QueryRecord(int handle, Query_Record_Info_t query, Return_Value_Info_t count, int timeout) {
        if (!loggedIn.contains(handle) || !isCamera(query.szCameraId) || query.uEndTime <= query.uBeginTime) {
            return ERR_HANDLE;
        }
        java.util.List<Single_Record_Info_t> files = new java.util.ArrayList<>();
        for (long hour = query.uBeginTime - query.uBeginTime % 3600; hour < query.uEndTime; hour += 3600) {
            Single_Record_Info_t file = new Single_Record_Info_t();
            file.nFileIndex = files.size();
            file.uBeginTime = Math.max(hour, query.uBeginTime);
            file.uEndTime = Math.min(hour + 3600, query.uEndTime);
            files.add(file);
        }
        found.put(handle, files.toArray(new Single_Record_Info_t[0]));
        count.nReturnValue = files.size();
        return 0;
    }

    /** The files the last query found. */
    public static synchronized int DPSDK_GetRecordInfo(int handle, Record_Info_t info) {
        Single_Record_Info_t[] files = found.get(handle);
        if (files == null) {
            return ERR_HANDLE;
        }
        info.nCount = files.length;
        info.pSingleRecord = files;
        return 0;
    }

    /**
     * The media callback is never called and the timeout is ignored, so only a sequence number
     * comes back, where the SDK feeds the recording's data to the callback.
     */
    public static synchronized int DPSDK_GetRecordStreamByFile(int handle, Return_Value_Info_t seq, Get_RecordStream_File_Info_t file,
            fMediaDataCallback callback, int timeout) {
        Single_Record_Info_t[] files = found.get(handle);
        if (!loggedIn.contains(handle) || !isCamera(file.szCameraId) || files == null || file.nFileIndex < 0 || file.nFileIndex >= files.length) {
            return ERR_HANDLE;
        }
        seq.nReturnValue = ++seqs;
        streams.put(seqs, "playing file " + file.nFileIndex + " from " + file.uBeginTime);
        return 0;
    }

    /**
     * As with recordings, the callback is never called here, while the SDK delivers the live
     * stream's data through it.
     */
    public static synchronized int DPSDK_GetRealStream(int handle, Return_Value_Info_t seq, Get_RealStream_Info_t camera,
            fMediaDataCallback callback, int timeout) {
        if (!loggedIn.contains(handle) || !isCamera(camera.szCameraId)) {
            return ERR_HANDLE;
        }
        seq.nReturnValue = ++seqs;
        streams.put(seqs, "live");
        return 0;
    }

    public static synchronized int DPSDK_PauseRecordStreamBySeq(int handle, int seq, int timeout) {
        return change(seq, "paused ");
    }

    public static synchronized int DPSDK_ResumeRecordStreamBySeq(int handle, int seq, int timeout) {
        return change(seq, "");
    }

    public static synchronized int DPSDK_CloseRecordStreamBySeq(int handle, int seq, int timeout) {
        return streams.remove(seq) == null ? ERR_HANDLE : 0;
    }

    public static synchronized int DPSDK_CloseRealStreamBySeq(int handle, int seq, int timeout) {
        return streams.remove(seq) == null ? ERR_HANDLE : 0;
    }

    private static int change(int seq, String state) {
        String stream = streams.get(seq);
        if (stream == null) {
            return ERR_HANDLE;
        }
        streams.put(seq, state + stream.replaceFirst("^paused ", ""));
        return 0;
    }

    /** What a stream is doing, or null once it is closed. */
    public static synchronized String streamState(int seq) {
        return streams.get(seq);
    }

    public static synchronized int DPSDK_PtzDirection(int handle, Ptz_Direct_Info_t info, int timeout) {
        return ptz(handle, info.szCameraId, "direct " + info.nDirect + (info.bStop ? " stop" : " start"));
    }

    public static synchronized int DPSDK_PtzCameraOperation(int handle, Ptz_Operation_Info_t info, int timeout) {
        return ptz(handle, info.szCameraId, "operation " + info.nOperation + (info.bStop ? " stop" : " start"));
    }

    private static int ptz(int handle, byte[] camera, String move) {
        if (!loggedIn.contains(handle) || !isCamera(camera)) {
            return ERR_HANDLE;
        }
        ptzLog.add(move);
        return 0;
    }
}
