/*
 * Shows the camera preview on a SurfaceView and owns the Camera for the life of its surface.
 * surfaceCreated opens the camera through ClipManager and sets orientation and a 16:9 preview and
 * picture size. It then starts the preview and focus, and surfaceDestroyed releases the camera.
 * Every public camera method does nothing while camera is null, so callers may call them before
 * the surface exists or after a failed open. An OrientationSensor listener refocuses on
 * orientation changes, but only between the owner's startOrientation and stopOrientation calls.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class OctopusCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private static String TAG = OctopusCameraPreview.class.getName();

	private Camera camera;

	public OctopusCameraPreview(Context context) {
		super(context);
		setupHolder(context);
	}

	public OctopusCameraPreview(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupHolder(context);
	}

	public OctopusCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setupHolder(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public OctopusCameraPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setupHolder(context);
	}

	/**
	 * Notified at most once, when the camera is released, and then dropped.
	 */
	private CameraReleaseListener releaseListener;

	/**
	 * Shared by all four constructors. It registers for surface events and keeps the screen on
	 * while the surface is shown.
	 */
	private void setupHolder(Context context) {
		final SurfaceHolder surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		orientationHelper = OrientationSensor.getInstance(context);
		// 方向变化时重新对焦
		orientationHelper.setOrientationListener(new OrientationSensor.OrientationListener() {
			@Override
			public void onOrientationChanged() {
				focusCamera();
			}
		});
	}

	private OrientationSensor orientationHelper;

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		camera = ClipManager.openCamera();
		Camera.Parameters parameters;
		try {
			if (camera != null) {
				camera.setPreviewDisplay(holder);
				parameters = camera.getParameters();
				// Portrait needs a 90° turn for both the on-screen preview and the saved JPEG.
				// Landscape, which the activity forces, uses 0.
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					camera.setDisplayOrientation(90);
					parameters.setRotation(90);
				} else {
					camera.setDisplayOrientation(0);
					parameters.setRotation(0);
				}
				final List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
				// The same size is used for preview and picture, so the photo's proportions match
				// the preview the crop frame was laid over. If no 16:9 size exists, 1920x1080 is
				// requested.
				Camera.Size bestSize = chooseBestSize(supportedSizes);
				if (bestSize != null) {
					parameters.setPreviewSize(bestSize.width, bestSize.height);
					parameters.setPictureSize(bestSize.width, bestSize.height);
				} else {
					parameters.setPreviewSize(1920, 1080);
					parameters.setPictureSize(1920, 1080);
				}
				camera.setParameters(parameters);
				camera.startPreview();
				focusCamera();
			}
		} catch (Exception e) {
			Log.d(TAG, "Error setting camera preview: " + e.getMessage());
			// The retry keeps the driver's default sizes. A second failure releases camera and sets it to null.
			try {
				parameters = camera.getParameters();
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
					camera.setDisplayOrientation(90);
					parameters.setRotation(90);
				} else {
					camera.setDisplayOrientation(0);
					parameters.setRotation(0);
				}
				camera.setParameters(parameters);
				camera.startPreview();
				focusCamera();
			} catch (Exception ex) {
				e.printStackTrace();
				camera.release();
				camera = null;
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		releaseCamera();
	}

	// 选取 16:9 中宽度最大的尺寸
	private Camera.Size chooseBestSize(List<Camera.Size> sizes) {
		Camera.Size bestSize = null;
		for (Camera.Size size : sizes) {
			if ((float)size.width / size.height == 16f / 9f) {
				if (bestSize == null) {
					bestSize = size;
				} else if (size.width > bestSize.width) {
					bestSize = size;
				}
			}
		}
		return bestSize;
	}

	/**
	 * Safe to call more than once, because camera is cleared after release.
	 */
	private void releaseCamera() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
			if (releaseListener != null) {
				releaseListener.onCameraReleased();
				releaseListener = null;
			}
		}
	}

	/**
	 * Passes no callback, so the result of focusing is ignored. Failures, such as the camera not
	 * being in preview, are only logged.
	 */
	public void focusCamera() {
		if (camera != null) {
			try {
				camera.autoFocus(null);
			} catch (Exception e) {
				Log.d(TAG, "takePhoto " + e);
			}
		}
	}

	public boolean toggleFlash() {
		boolean openFlash = false;
		if (camera != null) {
			final Camera.Parameters parameters = camera.getParameters();
			// Any mode other than OFF counts as on and is switched to OFF. Returns the new state,
			// or false with no camera or no flash.
			if (parameters.getFlashMode() == null) {
				return openFlash;
			}
			if (parameters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_OFF)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parameters);
				openFlash = true;
			} else {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				camera.setParameters(parameters);
			}
		}
		return openFlash;
	}

	/**
	 * Only the JPEG callback is given. If takePicture throws, the callback is never invoked.
	 */
	public void takePicture(Camera.PictureCallback callback) {
		if (camera != null)
		{
			try {
				camera.takePicture(null, null, callback);
			} catch (Exception e) {
				Log.d(TAG, "takePhoto " + e);
			}
		}
	}

	/**
	 * Needed after a capture, because the activity's picture callback stops the preview.
	 */
	public void restartPreview() {
		if (camera != null)
		{
			camera.startPreview();
		}
	}

	public void startOrientation() {
		if (orientationHelper != null) {
			orientationHelper.start();
		}
	}

	public void stopOrientation() {
		if (orientationHelper != null) {
			orientationHelper.stop();
		}
	}

}
