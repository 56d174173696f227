// Stand-in for the camera platform SDK's Android client (the real one can't be had): one session
// with the stand-in platform of IPhoenixSDK.
package com.kedacom.platform2mc.ntv;

import android.app.Activity;
import android.content.Context;

import com.kedacom.platform2mc.struct.DevChn;
import com.kedacom.platform2mc.struct.DevSrcSta;
import com.kedacom.platform2mc.struct.StreamParam;

import org.webrtc.videoengine.GLSurfaceViewRender;

import java.util.HashSet;
import java.util.Set;

public class IPhoenixSDK_Android extends IPhoenixSDK {
    private static boolean eventCallbacks;
    private Activity mainActivity;
    /** The user logged in, or null. */
    private String user;
    private int lastPlayId;
    private final Set<Integer> plays = new HashSet<>();

    // The platform, module, context, definition and feature code change nothing in this stand-in.
    public void ModualSelect(int platform, int module, int mode) {
    }

    public void SetMainCtx() {
    }

    public void InitV2(Context context) {
    }

    /** The activity that the SDK calls back (getSubscriptNotify, getEventInfo). */
    public void SetMainActivityCtx(Activity activity) {
        mainActivity = activity;
    }

    /** Turns on the callbacks to the activity. */
    public static void MsgSetEnvEventCB() {
        eventCallbacks = true;
    }

    public boolean LogIn(String user, String password, String eip, String type, int[] errorCode) {
        String known = SETTINGS.getProperty("user." + user);
        if (known == null || !known.equals(password) || !SETTINGS.getProperty("address").equals(eip)) {
            errorCode[0] = 1;
            return false;
        }
        this.user = user;
        return true;
    }

    public void Logout() {
        plays.clear();
        user = null;
    }

    public void SetHighDefinitionValue(int value) {
    }

    public void SetFeatureCode(String code) {
    }

    /** Starts live play of a listed device's channel: a new play id (1, 2, ...), else 0. */
    public int StartRealPlay(DevChn chn, StreamParam param, GLSurfaceViewRender view, int[] errorCode) {
        if (user == null || chn.domainID == null
                || !chn.domainID.equals(SETTINGS.getProperty("device." + chn.deviceID))) {
            errorCode[0] = 2;
            return 0;
        }
        plays.add(++lastPlayId);
        if (eventCallbacks && mainActivity != null) {
            reportStream(mainActivity, chn.deviceID, lastPlayId);
        }
        return lastPlayId;
    }

    public boolean StopRealPlay(int playId, int[] errorCode) {
        if (!plays.remove(playId)) {
            errorCode[0] = 3;
            return false;
        }
        return true;
    }

    public boolean GetDevSrcStatus(DevChn chn, DevSrcSta status, int[] errorCode) {
        if (user == null || SETTINGS.getProperty("device." + chn.deviceID) == null) {
            errorCode[0] = 2;
            return false;
        }
        status.bSrcEnable = true;
        status.bSrcOnline = true;
        return true;
    }
}
