// Stand-in for the camera platform SDK's event message (the real SDK can't be had).
package com.kedacom.platform2mc.struct;

public class EventInfo {
    /** 6: stream started, 12: search result, 13: record playback. */
    public int m_emWork;
    public int m_dwErrorCode;
    public int m_dwWorkID;
    public int m_dwReserve1;
}
