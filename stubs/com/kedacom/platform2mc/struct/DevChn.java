// Stand-in for the camera platform SDK's device channel (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DevChn {
    public String deviceID;
    public String domainID;
    public short nSrc;
    public short nChn;
}
