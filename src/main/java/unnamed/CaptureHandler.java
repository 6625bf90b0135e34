package unnamed;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.cyvodex.ruyi.doctor.ui.activity.qa.ScanQrCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs the QR scan: preview frames are decoded one at a time on a background thread, and the
 * first code read is handed to the scanner screen on the main thread. A frame without a code asks
 * for the next one. With no formats given, QR codes are read.
 */
public final class CaptureHandler extends Handler implements Camera.PreviewCallback {

	private static final int MSG_DECODE = 1;
	private static final int MSG_SUCCEEDED = 2;
	private static final int MSG_FAILED = 3;

	private final ScanQrCodeActivity activity;
	private final MultiFormatReader reader = new MultiFormatReader();
	private final HandlerThread decodeThread;
	private final Handler decodeHandler;
	private boolean running = true;

	public CaptureHandler(ScanQrCodeActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;

		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		Vector<BarcodeFormat> formats = decodeFormats;
		if (formats == null || formats.isEmpty()) {
			formats = new Vector<BarcodeFormat>();
			formats.add(BarcodeFormat.QR_CODE);
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		reader.setHints(hints);

		decodeThread = new HandlerThread("qr-decode");
		decodeThread.start();
		decodeHandler = new DecodeHandler(decodeThread.getLooper());

		activity.drawViewfinder();
		requestFrame();
	}

	private void requestFrame() {
		if (running) {
			CameraManager.get().requestPreviewFrame(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = CameraManager.get().getPreviewSize();
		if (!running || size == null) {
			return;
		}
		decodeHandler.obtainMessage(MSG_DECODE, size.width, size.height, data).sendToTarget();
	}

	@Override
	public void handleMessage(Message message) {
		if (!running) {
			return;
		}
		if (message.what == MSG_SUCCEEDED) {
			running = false;
			Object[] found = (Object[]) message.obj;
			ResultPoint[] points = ((Result) found[0]).getResultPoints();
			if (points != null) {
				for (ResultPoint point : points) {
					if (point != null) {
						activity.getCaptureView().addPossibleResultPoint(point);
					}
				}
			}
			activity.handleDecode((Result) found[0], (Bitmap) found[1]);
		} else if (message.what == MSG_FAILED) {
			requestFrame();
		}
	}

	/**
	 * Stops asking for frames and ends the decode thread; pending results are dropped.
	 */
	public void stopDecode() {
		running = false;
		decodeThread.quit();
		removeMessages(MSG_SUCCEEDED);
		removeMessages(MSG_FAILED);
	}

	private final class DecodeHandler extends Handler {

		DecodeHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message message) {
			if (message.what != MSG_DECODE) {
				return;
			}
			byte[] data = (byte[]) message.obj;
			int width = message.arg1;
			int height = message.arg2;
			Result result = null;
			PlanarYUVLuminanceSource source = null;
			try {
				source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
				result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			} catch (ReaderException e) {
				// no code in this frame
			} catch (IllegalArgumentException e) {
				// frame smaller than the stated size
			} finally {
				reader.reset();
			}

			if (result != null) {
				Bitmap thumbnail = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
						source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
				CaptureHandler.this.obtainMessage(MSG_SUCCEEDED, new Object[] {result, thumbnail}).sendToTarget();
			} else {
				CaptureHandler.this.sendEmptyMessage(MSG_FAILED);
			}
		}
	}
}
