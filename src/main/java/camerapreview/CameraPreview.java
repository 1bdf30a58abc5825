/*
 * A SurfaceView that registers itself for its own surface events and attaches whichever camera it
 * holds to its surface as the surface appears or changes.
 */
package camerapreview;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows a camera's preview. The caller opens, starts and releases the camera; setCamera takes a
 * newly opened one (the old one is already released) and starts its preview on this view.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        // A null camera is stored too, and then nothing is shown or started.
        showOn(camera);
        if (camera != null) {
            camera.startPreview();
        }
    }

    private void showOn(Camera camera) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            Log.e("CameraPreview", "preview display not set", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        showOn(camera);
        if (camera != null) {
            camera.startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Before the surface exists, or while no camera is held, there is nothing to restart.
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display is set again and restarted after, so a size or
        // format change takes effect on the surface.
        camera.stopPreview();
        showOn(camera);
        camera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
