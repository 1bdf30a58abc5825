package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stands in for WebRTC's video view (org.webrtc.SurfaceViewRenderer, Android WebRTC is not
 * served): a plain surface that shows no frames.
 */
public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; WebRTC's frees its EGL renderer.
     */
    public void release() {
    }
}
