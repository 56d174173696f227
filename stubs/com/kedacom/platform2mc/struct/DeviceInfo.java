// Stand-in for the camera platform SDK's device info (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DeviceInfo {
    public String deviceID;
    public String domainID;
    public DevSrcChn[] aDevSrcChn = {};

    public int getnDevSrcNum() {
        return aDevSrcChn.length;
    }
}
