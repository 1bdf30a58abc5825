package org.webrtc;

import android.hardware.Camera;

/**
 * Stands in for WebRTC's camera device list (org.webrtc.Camera1Enumerator, Android WebRTC is not
 * served): the device's cameras by android.hardware.Camera, and a plain capturer that opens the
 * camera it captures from but delivers no frames.
 */
public class Camera1Enumerator {

    /**
     * captureToTexture is ignored; WebRTC uses it to pick texture frames.
     */
    public Camera1Enumerator(boolean captureToTexture) {
    }

    /** One name per camera: its id. */
    public String[] getDeviceNames() {
        // WebRTC's names also state facing and orientation.
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int id = 0; id < names.length; id++) {
            names[id] = String.valueOf(id);
        }
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * eventsHandler is ignored; WebRTC's capturer reports camera events to it.
     */
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(this, Integer.parseInt(deviceName));
    }

    private static class Capturer implements CameraVideoCapturer {
        private final Camera1Enumerator enumerator;
        private int cameraId;
        private Camera camera;

        Capturer(Camera1Enumerator enumerator, int cameraId) {
            this.enumerator = enumerator;
            this.cameraId = cameraId;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            stopCapture();
            camera = Camera.open(cameraId);
        }

        @Override
        public void stopCapture() {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        @Override
        public void switchCamera(CameraSwitchHandler switchEventsHandler) {
            int count = Camera.getNumberOfCameras();
            if (count < 2) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("No camera to switch to");
                }
                return;
            }
            // Switched at once on the caller's thread; WebRTC's capturer uses its camera thread.
            cameraId = (cameraId + 1) % count;
            if (camera != null) {
                startCapture(0, 0, 0);
            }
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(String.valueOf(cameraId)));
            }
        }
    }
}
