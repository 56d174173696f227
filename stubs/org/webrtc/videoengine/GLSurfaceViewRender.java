// Stand-in for the video engine's renderer view (the real one can't be had): a plain view that
// the stand-in platform's streams are "played" on; it draws nothing.
package org.webrtc.videoengine;

import android.content.Context;
import android.view.View;

public class GLSurfaceViewRender extends View {
    public GLSurfaceViewRender(Context context) {
        super(context);
    }
}
