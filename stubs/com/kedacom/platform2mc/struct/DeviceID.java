// Stand-in for the camera platform SDK's device id (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DeviceID {
    public String szID;

    public String getSzID() {
        return szID;
    }
}
