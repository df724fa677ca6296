/*
 * Stand-in for Dahua's PlaySDK (a video decoder and renderer that cannot be had here): ports are
 * handed out and opened, surfaces attached and streams fed, and each port keeps what it was told;
 * nothing is decoded or drawn, so no file ever reaches its end.
 */
package com.company.PlaySDK;

import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

public class IPlaySDK {
    private static final Map<Integer, SurfaceView> surfaces = new HashMap<>();
    private static final Map<Integer, String> states = new HashMap<>();
    private static final Map<Integer, IPlaySDKCallBack.fpFileEndCBFun> fileEnds = new HashMap<>();
    private static int ports;

    public static synchronized int PLAYGetFreePort() {
        return ++ports;
    }

    public static synchronized int InitSurface(int port, SurfaceView surface) {
        surfaces.put(port, surface);
        return 1;
    }

    public static synchronized int PLAYOpenStream(int port, byte[] header, int headerLength, int bufferSize) {
        states.put(port, "open");
        return 1;
    }

    public static synchronized int PLAYPlay(int port, SurfaceView surface) {
        if (!states.containsKey(port)) {
            return 0;
        }
        surfaces.put(port, surface);
        states.put(port, "playing");
        return 1;
    }

    public static synchronized int PLAYPause(int port, int pause) {
        if (!states.containsKey(port)) {
            return 0;
        }
        states.put(port, pause == 1 ? "paused" : "playing");
        return 1;
    }

    public static synchronized int PLAYInputData(int port, byte[] data, int length) {
        return states.containsKey(port) ? 1 : 0;
    }

    public static synchronized int PLAYSetFileEndCallBack(int port, IPlaySDKCallBack.fpFileEndCBFun callback, long userData) {
        fileEnds.put(port, callback);
        return 1;
    }

    public static synchronized int PLAYStop(int port) {
        states.put(port, "stopped");
        return 1;
    }

    public static synchronized int PLAYCloseStream(int port) {
        states.remove(port);
        return 1;
    }

    /** The surface a port draws on. */
    public static synchronized SurfaceView surfaceOf(int port) {
        return surfaces.get(port);
    }

    /** What a port is doing: open, playing, paused, stopped, or null when closed. */
    public static synchronized String stateOf(int port) {
        return states.get(port);
    }
}
