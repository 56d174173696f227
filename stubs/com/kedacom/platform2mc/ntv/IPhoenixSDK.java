// Stand-in for the camera platform's client SDK (the real one can't be had): a platform in this
// process, whose address, accounts and devices come from platform.properties beside this file.
// Like the real SDK, it calls back the activity by method name from a thread of its own; during
// such a call JSetMsg and JSetMsgEventCB hand over the message being reported.
package com.kedacom.platform2mc.ntv;

import android.app.Activity;
import android.util.Log;

import com.kedacom.platform2mc.struct.DeviceID;
import com.kedacom.platform2mc.struct.DeviceStatus;
import com.kedacom.platform2mc.struct.EventInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class IPhoenixSDK {
    static final Properties SETTINGS = new Properties();
    static {
        try (InputStream in = IPhoenixSDK.class.getResourceAsStream("platform.properties")) {
            SETTINGS.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static String msgDeviceId;
    private static EventInfo msgEvent;

    /** Hands over the device status being reported to getSubscriptNotify. */
    public static boolean JSetMsg(int[] errorCode, DeviceID deviceID, DeviceStatus status) {
        if (msgDeviceId == null) {
            errorCode[0] = 1;
            return false;
        }
        deviceID.szID = msgDeviceId;
        status.emStatusType = 0;
        status.bOnline = true;
        return true;
    }

    /** Hands over the event being reported to getEventInfo. */
    public static boolean JSetMsgEventCB(int[] errorCode, EventInfo eventInfo) {
        if (msgEvent == null) {
            errorCode[0] = 1;
            return false;
        }
        eventInfo.m_emWork = msgEvent.m_emWork;
        eventInfo.m_dwWorkID = msgEvent.m_dwWorkID;
        return true;
    }

    /** Reports to the activity, from a thread of the SDK's, that the device is online and its stream up. */
    static void reportStream(final Activity activity, final String deviceId, final int playId) {
        new Thread(() -> {
            synchronized (IPhoenixSDK.class) {
                try {
                    msgDeviceId = deviceId;
                    activity.getClass().getMethod("getSubscriptNotify").invoke(activity);
                    msgEvent = new EventInfo();
                    msgEvent.m_emWork = 6;
                    msgEvent.m_dwWorkID = playId;
                    activity.getClass().getMethod("getEventInfo").invoke(activity);
                } catch (ReflectiveOperationException e) {
                    Log.e("IPhoenixSDK", "callback failed", e);
                } finally {
                    msgDeviceId = null;
                    msgEvent = null;
                }
            }
        }).start();
    }
}
