// Stand-in for the camera platform SDK's device status message (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DeviceStatus {
    /** 1: alarm (dwAlarmType); 0 and 2: online state (bOnline). */
    public int emStatusType;
    public int dwAlarmType;
    public boolean bOnline;

    public boolean isbOnline() {
        return bOnline;
    }
}
