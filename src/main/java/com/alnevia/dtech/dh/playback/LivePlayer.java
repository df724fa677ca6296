package com.alnevia.dtech.dh.playback;

import android.os.Bundle;
import android.view.SurfaceView;

import com.alnevia.common.ui.BaseActivity;
import com.alnevia.dtech.dh.login.LoginManager;
import com.alnevia.dtech.util.AppUtils;
import com.alnevia.dtech.yanbian.R;
import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.Get_RealStream_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;

import java.nio.charset.StandardCharsets;

/**
 * A camera live: its stream drawn on the surface, and the turn and zoom buttons held to move it.
 */
public class LivePlayer extends BaseActivity {
    byte[] cameraId;
    int sdkHandle;
    int timeout = 30000;
    int playPort;
    SurfaceView surface;
    int seq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_player);
        setTitleText(AppUtils.getExtra("title", String.class, getIntent()));
        cameraId = AppUtils.getExtra("cameraId", String.class, getIntent()).getBytes(StandardCharsets.UTF_8);
        sdkHandle = LoginManager.getSessionId();
        surface = (SurfaceView) findViewById(R.id.play_real);
        playPort = IPlaySDK.PLAYGetFreePort();
        surface.getHolder().addCallback(new SurfaceCallback(this));
        findViewById(R.id.button_ptz_up).setOnTouchListener(new PtzUpTouchListener(this));
        findViewById(R.id.button_ptz_down).setOnTouchListener(new PtzDownTouchListener(this));
        findViewById(R.id.button_ptz_left).setOnTouchListener(new PtzLeftTouchListener(this));
        findViewById(R.id.button_ptz_right).setOnTouchListener(new PtzRightTouchListener(this));
        findViewById(R.id.button_ptz_zoom_in).setOnTouchListener(new PtzZoomInTouchListener(this));

        Get_RealStream_Info_t real = new Get_RealStream_Info_t();
        System.arraycopy(cameraId, 0, real.szCameraId, 0, cameraId.length);
        real.nStreamType = 1;
        Return_Value_Info_t stream = new Return_Value_Info_t();
        IPlaySDK.PLAYOpenStream(playPort, null, 0, 1536000);
        if (IDpsdkCore.DPSDK_GetRealStream(sdkHandle, stream, real, (h, s, type, node, param, data, length) ->
                IPlaySDK.PLAYInputData(playPort, data, length), timeout) == 0) {
            seq = stream.nReturnValue;
            IPlaySDK.PLAYPlay(playPort, surface);
        }
    }

    @Override
    protected void onDestroy() {
        IDpsdkCore.DPSDK_CloseRealStreamBySeq(sdkHandle, seq, timeout);
        IPlaySDK.PLAYStop(playPort);
        IPlaySDK.PLAYCloseStream(playPort);
        super.onDestroy();
    }
}
