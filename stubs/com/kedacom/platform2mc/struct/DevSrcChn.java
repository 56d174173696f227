// Stand-in for the camera platform SDK's video source of a device (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DevSrcChn {
    public int nSn;
}
