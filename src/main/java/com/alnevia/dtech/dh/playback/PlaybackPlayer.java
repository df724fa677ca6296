/*
 * Wraps one decoder port and one platform record stream. The constructor takes a free IPlaySDK
 * port and registers the file-end and device status listeners. play requests a file as a stream
 * and starts the decoder on the surface. pause, resume and stop act on both sides together through
 * the stream's seq. status keeps the calls in order, since each one acts only from the state it
 * expects.
 */
package com.alnevia.dtech.dh.playback;

import android.view.SurfaceView;

import com.alnevia.dtech.dh.Player.Player;
import com.alnevia.dtech.dh.login.LoginManager;
import com.company.PlaySDK.IPlaySDK;
import com.dh.DpsdkCore.Get_RecordStream_File_Info_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Return_Value_Info_t;

/**
 * Plays one recorded file of the platform on a decoder port: open, pause, resume, stop.
 */
public class PlaybackPlayer extends Player {
    static final int TIMEOUT = 30000;
    final int port;
    final SurfaceView surface;
    PlayerStatus status = PlayerStatus.STOPED;
    int seq;

    PlaybackPlayer(SurfaceView surface) {
        this.surface = surface;
        port = IPlaySDK.PLAYGetFreePort();
        IPlaySDK.PLAYSetFileEndCallBack(port, new PlayerListener(this), 0);
        IDpsdkCore.DPSDK_SetDPSDKDeviceStatusCallback(LoginManager.getSessionId(), new SdkStatusListener(this));
    }

    /** Starts the file; false when the platform refuses it. */
    boolean play(Get_RecordStream_File_Info_t file) {
        // Closes any stream still open so its seq is not lost when the new one overwrites it.
        stop();
        Return_Value_Info_t stream = new Return_Value_Info_t();
        if (IDpsdkCore.DPSDK_GetRecordStreamByFile(LoginManager.getSessionId(), stream, file, new SdkDataListener(this), TIMEOUT) != 0) {
            // On refusal, status stays STOPED, as the stop above left it.
            return false;
        }
        seq = stream.nReturnValue;
        IPlaySDK.PLAYOpenStream(port, null, 0, 1536000);
        IPlaySDK.PLAYPlay(port, surface);
        status = PlayerStatus.PLAYING;
        return true;
    }

    void pause() {
        if (status == PlayerStatus.PLAYING) {
            // The platform stream is paused before the decoder; PLAYPause takes 1 to pause and 0
            // to resume.
            IDpsdkCore.DPSDK_PauseRecordStreamBySeq(LoginManager.getSessionId(), seq, TIMEOUT);
            IPlaySDK.PLAYPause(port, 1);
            status = PlayerStatus.PAUSE;
        }
    }

    void resume() {
        if (status == PlayerStatus.PAUSE) {
            IDpsdkCore.DPSDK_ResumeRecordStreamBySeq(LoginManager.getSessionId(), seq, TIMEOUT);
            IPlaySDK.PLAYPause(port, 0);
            status = PlayerStatus.PLAYING;
        }
    }

    void stop() {
        if (status != PlayerStatus.STOPED) {
            // The platform stream is closed first, then the decoder is stopped and its stream
            // closed.
            IDpsdkCore.DPSDK_CloseRecordStreamBySeq(LoginManager.getSessionId(), seq, TIMEOUT);
            IPlaySDK.PLAYStop(port);
            IPlaySDK.PLAYCloseStream(port);
            status = PlayerStatus.STOPED;
        }
    }
}
