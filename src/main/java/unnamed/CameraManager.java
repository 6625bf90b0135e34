package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Owns the camera while the QR code scanner is open and knows the square on screen in which codes
 * are read.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

	/** Side of the scan square as a share of the screen's shorter side. */
	private static final float FRAME_SHARE = 0.625f;

	private static CameraManager instance;

	private final Context context;
	private Camera camera;
	private Rect framingRect;

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraManager(context.getApplicationContext());
		}
	}

	public static CameraManager get() {
		return instance;
	}

	/**
	 * Opens the camera and shows its picture on the given surface.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			try {
				camera = Camera.open();
			} catch (RuntimeException e) {
				throw new IOException("camera unavailable", e);
			}
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setDisplayOrientation(90);
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * The centred square, in screen pixels, that the scanner reads.
	 */
	public Rect getFramingRect() {
		if (framingRect == null) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			int width = metrics.widthPixels;
			int height = metrics.heightPixels;
			int side = (int) (Math.min(width, height) * FRAME_SHARE);
			int left = (width - side) / 2;
			int top = (height - side) / 2;
			framingRect = new Rect(left, top, left + side, top + side);
		}
		return framingRect;
	}

	/**
	 * Hands the next preview frame (NV21) to the callback, once. Does nothing while the camera is closed.
	 */
	public void requestPreviewFrame(Camera.PreviewCallback callback) {
		if (camera != null) {
			camera.setOneShotPreviewCallback(callback);
		}
	}

	/**
	 * Size of the preview frames, or null while the camera is closed.
	 */
	public Camera.Size getPreviewSize() {
		return camera == null ? null : camera.getParameters().getPreviewSize();
	}
}
