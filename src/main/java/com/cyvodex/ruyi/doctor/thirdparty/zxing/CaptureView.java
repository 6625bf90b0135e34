/*
 * Draws the scanner overlay above the camera preview, using the framing rectangle that
 * CameraManager supplies on each draw. While no result bitmap is set, it masks the area outside
 * the frame and draws green corner brackets, a laser line that steps down the frame, a hint string
 * and the decoder's candidate points. It then schedules a redraw of the frame region only.
 * setBitmap replaces the animation with the bitmap and clearBitmap restores it, while candidate
 * points added between draws are shown bright for one frame and faded for the next.
 */
package com.cyvodex.ruyi.doctor.thirdparty.zxing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;
import com.google.zxing.ResultPoint;

import java.util.HashSet;

import unnamed.CameraManager;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class CaptureView extends View {

	/**
	 * Delay between laser animation frames; together with SCAN_STEP the line moves 5 pixels
	 * roughly every 10 ms.
	 */
	private static final long FRAME_DELAY_MS = 10L;

	private static final int OPAQUE_ALPHA = 0xFF;

	/**
	 * 扫描框边距4像素
	 */
	private static final int CORNER_INSET = 4;

	/**
	 * 扫描线粗细
	 */
	private static final int LINE_THICKNESS = 6;
	
	/**
	 * Pixels the laser line moves down per drawn frame.
	 */
	private static final int SCAN_STEP = 5;

	/**
	 * Static, so the most recently constructed instance sets it for all instances; text size, text
	 * margin and corner length are scaled by it.
	 */
	private static float density;

	/**
	 * 扫描文字大小（乘以屏幕密度）
	 */
	private static final int TEXT_SIZE_DP = 16;

	/**
	 * 扫描文字与扫描框底边的距离（乘以屏幕密度）
	 */
	private static final int TEXT_MARGIN_DP = 30;

	private final Paint paint;

	private Bitmap bitmap;

	/**
	 * Current top of the laser line and the y at which it wraps; both come from the first non-null
	 * frame only.
	 */
	private int scanLineY;
	private int scanLineBottom;

	private boolean scanInitialized;

	private final int maskColor;

	private final int backgroundColor;

	private final int laserColor;

	private final int resultPointColor;

	private int cornerLength;

	/**
	 * Points added since the last draw; onDraw replaces a non-empty set with a new empty one and
	 * moves the old batch to lastPossibleResultPoints.
	 */
	private HashSet<ResultPoint> possibleResultPoints;

	private HashSet<ResultPoint> lastPossibleResultPoints;

	// This constructor is used when this CaptureView is declared in an XML layout.
	public CaptureView(Context context, AttributeSet attrs) {
		super(context, attrs);

		density = context.getResources().getDisplayMetrics().density;

		// Corner bracket arm length of 25 dp, e.g. 50 pixels at density 2.
		cornerLength = (int) (25.0f * density);

		// Initialize these once for performance rather than calling them every time in onDraw().
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.captureview_mask);
		backgroundColor = resources.getColor(R.color.captureview_backgroud);
		laserColor = Color.GREEN;
		resultPointColor = resources.getColor(R.color.captureview_result_points);
		possibleResultPoints = new HashSet<ResultPoint>(5);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// 扫描框的矩形区域
		Rect frame = CameraManager.get().getFramingRect();
		// Nothing is drawn until the camera has a framing rectangle.
		if (frame == null) {
			return;
		}
		
		if (!scanInitialized) {
			scanInitialized = true;
			scanLineY = frame.top + CORNER_INSET; // 扫描线移动的起始与终止y坐标
			scanLineBottom = frame.bottom - CORNER_INSET;
		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(bitmap != null ? backgroundColor : maskColor);
		canvas.drawRect(0, 0, width, frame.top, paint); // 扫描框以外的上边框
		// The side strips end at frame.bottom + 1 and the bottom strip starts there, so the four
		// strips meet around the frame without overlapping.
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint); // 扫描框以外的左边框
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint); // 扫描框以外的右边框
		canvas.drawRect(0, frame.bottom + 1, width, height, paint); // 扫描框以外的下边框

		// With a result bitmap this branch skips the animation, so no further delayed redraw is
		// requested until clearBitmap invalidates the view.
		if (bitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(OPAQUE_ALPHA);
			canvas.drawBitmap(bitmap, frame.left, frame.top, paint);
		} else {
			// 画扫描框边上的角，总共8个部分
			paint.setColor(laserColor);
			// 左上角
			canvas.drawRect(frame.left - 2, frame.top
					- 2, frame.left + cornerLength, frame.top
					+ 2, paint);
			// Each bracket is two 4-pixel-thick bars centred on the frame edge (edge - 2 to edge +
			// 2), one horizontal and one vertical, each reaching cornerLength into the frame.
			canvas.drawRect(frame.left - 2, frame.top
					- 2, frame.left + 2, frame.top
					+ cornerLength, paint);
			//左下角
			canvas.drawRect(frame.left - 2, frame.bottom - cornerLength,
					frame.left + 2, frame.bottom + 2,
					paint);
			canvas.drawRect(frame.left - 2, frame.bottom - 2,
					frame.left + cornerLength, frame.bottom + 2, paint);
			//右上角
			canvas.drawRect(frame.right - cornerLength,
					frame.top - 2, frame.right + 2, 
					frame.top + 2, paint);
			canvas.drawRect(frame.right - 2, frame.top - 2, 
					frame.right + 2, frame.top + cornerLength, paint);
			//右下角
			canvas.drawRect(frame.right - 2, frame.bottom - cornerLength, 
					frame.right + 2, frame.bottom + 2, paint);
			canvas.drawRect(frame.right - cornerLength, frame.bottom - 2,
					frame.right + 2, frame.bottom + 2, paint);

			// 扫描线每次刷新时下移
			scanLineY += SCAN_STEP;
			// With frame.top 100 and frame.bottom 400, the line starts at 104 and the first draw
			// steps before drawing, so it draws from 109 down to 394. On reaching 399 (≥ 396) it
			// resets and draws at 104.
			if (scanLineY >= scanLineBottom) {
				scanLineY = frame.top + CORNER_INSET;
			}

			//绘制扫描线
			paint.setColor(laserColor);
			canvas.drawRect(frame.left + CORNER_INSET, scanLineY, frame.right - CORNER_INSET,
					scanLineY + LINE_THICKNESS, paint);

			paint.setColor(Color.WHITE);
			paint.setTextSize(TEXT_SIZE_DP * density);
			String scanTips = getResources().getString(R.string.CaptureView001);
			float textWidth = paint.measureText(scanTips);
			// Centred horizontally on the canvas, with the baseline 30 dp below the frame bottom.
			canvas.drawText(scanTips, (width - textWidth) / 2, frame.bottom + TEXT_MARGIN_DP
					* density, paint);

			// Local copies let the fields be swapped before drawing. The current batch is drawn at
			// radius 6 and full opacity and becomes the last batch, while the previous batch is
			// drawn at radius 3 with alpha 127 (0xFF / 2). An empty current batch clears the last
			// batch, so points disappear after two frames.
			HashSet<ResultPoint> currentPossible = possibleResultPoints;
			HashSet<ResultPoint> currentLast = lastPossibleResultPoints;
			if (currentPossible.isEmpty()) {
				lastPossibleResultPoints = null;
			} else {
				possibleResultPoints = new HashSet<ResultPoint>(5);
				lastPossibleResultPoints = currentPossible;
				paint.setAlpha(OPAQUE_ALPHA);
				paint.setColor(resultPointColor);
				// Point coordinates are relative to the frame's top-left corner.
				for (ResultPoint point : currentPossible) {
					canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
							6.0f, paint);
				}
			}
			if (currentLast != null) {
				paint.setAlpha(OPAQUE_ALPHA / 2);
				paint.setColor(resultPointColor);
				for (ResultPoint point : currentLast) {
					canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(),
							3.0f, paint);
				}
			}

			// Request another update at the animation interval, but only repaint the laser line,
			// not the entire viewfinder mask.
			postInvalidateDelayed(FRAME_DELAY_MS, frame.left, frame.top, frame.right, frame.bottom);
		}
	}

	public void clearBitmap() {
		bitmap = null;
		invalidate(); // 重绘
	}

	/**
	 * Both bitmap setters invalidate, so the next draw switches between the bitmap and the
	 * animation.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		invalidate(); // 重绘
	}

	/**
	 * Only adds to the pending set; the point appears on the next onDraw, which the animation loop
	 * requests every FRAME_DELAY_MS.
	 */
	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

}
