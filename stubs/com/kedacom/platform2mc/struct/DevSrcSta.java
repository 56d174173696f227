// Stand-in for the camera platform SDK's video source state (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class DevSrcSta {
    public boolean bSrcEnable;
    public boolean bSrcOnline;

    public boolean isbSrcEnable() {
        return bSrcEnable;
    }

    public boolean isbSrcOnline() {
        return bSrcOnline;
    }
}
