/*
 * ImageView that clips its drawing to a rounded rectangle. draw paints an opaque rounded rectangle
 * into one offscreen layer. It then draws the image into a second layer whose paint uses SRC_IN,
 * so restoring that layer keeps the image only where the mask has alpha. The rectangle takes the
 * size set in onLayout.
 */
package com.cyvodex.ruyi.doctor.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundAngleImageView extends ImageView {

    private final Paint maskPaint;
    private final Paint imagePaint;
    private final RectF bounds = new RectF();

    private float cornerRadius = 5;

    public RoundAngleImageView(Context context) {
        super(context);
        imagePaint = new Paint();
        maskPaint = new Paint();
        initPaints();
    }
    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imagePaint = new Paint();
        maskPaint = new Paint();
        initPaints();
    }

    private void initPaints() {
        imagePaint.setAntiAlias(true);
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        maskPaint.setAntiAlias(true);
        // NB: Use any color but transparent
        maskPaint.setColor(Color.WHITE);

        // The default of 5 is scaled once by screen density, giving 15 pixels at density 3.
        // setCornerRadius takes pixels and does not scale them.
        cornerRadius = getResources().getDisplayMetrics().density * cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        bounds.set(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {

        canvas.saveLayer(bounds, maskPaint, Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, maskPaint);

        canvas.saveLayer(bounds, imagePaint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The two restores match the two saveLayer calls. The first composites the image onto the
        // mask, and the second composites the mask layer onto the canvas.
        canvas.restore();
        canvas.restore();
    }

}
