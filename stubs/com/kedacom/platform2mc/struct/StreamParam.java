// Stand-in for the camera platform SDK's stream parameters (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class StreamParam {
    public String m_szManufactor;
    public String m_szServerIp;
}
