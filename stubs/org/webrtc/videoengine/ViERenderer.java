// Stand-in for the video engine's renderer factory (the real one can't be had).
package org.webrtc.videoengine;

import android.content.Context;

public class ViERenderer {
    /** Makes a new renderer view; the stand-in view is the same whether or not OpenGL is asked for. */
    public static GLSurfaceViewRender CreateRenderer(Context context, boolean useOpenGLES2) {
        return new GLSurfaceViewRender(context);
    }
}
