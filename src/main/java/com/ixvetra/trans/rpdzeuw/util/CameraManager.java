package com.ixvetra.trans.rpdzeuw.util;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Environment;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The back camera on a TextureView: preview, flash (torch) and taking a picture into a JPEG file.
 */
public class CameraManager {

    /**
     * Gets the path of the JPEG file a picture was saved to.
     */
    public interface OnPictureTakenListener {
        void onPictureTaken(String picturePath);
    }

    private final Activity activity;
    private final TextureView textureView;
    private Camera camera;
    private OnPictureTakenListener onPictureTakenListener;

    public CameraManager(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
    }

    public void setOnPictureTakenListener(OnPictureTakenListener listener) {
        this.onPictureTakenListener = listener;
    }

    /**
     * Opens the camera and previews on the texture once it is available (at once if it already is).
     */
    public void startPreview() {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                openCamera(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                release();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        }
    }

    /**
     * The screen is portrait, so the preview and the saved JPEG are turned by 90 degrees.
     */
    private void openCamera(SurfaceTexture surface) {
        camera = Camera.open();
        try {
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Torch on or off; does nothing before the camera is open.
     */
    public void setFlash(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * Saves the JPEG under the app's pictures folder and hands its path to the listener; does
     * nothing before the camera is open.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                if (onPictureTakenListener != null) {
                    onPictureTakenListener.onPictureTaken(file.getAbsolutePath());
                }
            }
        });
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
