/*
 * Draws a rounded button whose left part fills with progressColor in proportion to progress over
 * maxProgress, with optional text centred on top. Colours, limits, text and sizes come from the
 * layout's styleable attributes at construction. The setters only change fields, and only
 * setProgress schedules a redraw. Each onDraw paints a full rectangle in progressColor, then an
 * inner rectangle inset by strokeWidth in innerColor so a border of that width remains, then the
 * fill and then the text.
 */
package com.cyvodex.ruyi.doctor.ui.activity.home.clinicalguide.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyvodex.ruyi.doctor.R;

@SuppressLint("DrawAllocation")
public class ProgressButton extends View {
	// 内部色，默认为白色
	private int innerColor;

	// 进度条颜色
	private int progressColor;

	// 水平进度条的进度，默认为0
	private int progress = 0;

	// 进度值的颜色，默认白色
	private int textColor = Color.WHITE;
	// 完成的颜色
	private int completeTextColor = Color.WHITE;

	// 进度值的大小，默认是10
	private float textSize = 10;

	// 进度条的宽度，默认为1
	private float strokeWidth = 1;
	// 水平进度条最大值
	private int maxProgress = 100;
	/**
	 * Corner radius in pixels, used for both axes of every rounded rectangle and as the threshold
	 * for the small-progress case in onDraw.
	 */
	private int cornerRadius = 5;

	private Paint paint;

	private Paint.FontMetrics fontMetrics;

	private String text;

	private CompleteListener completeListener;

	public ProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs);
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = context.obtainStyledAttributes(attrs,
				R.styleable.ProgressButton);

		// The first argument is a position in the ProgressButton styleable array, so these indices
		// must follow the order in which its attributes are declared. The text at position 7 is
		// null when the attribute is absent.
		innerColor = attributes.getInteger(0, Color.WHITE);
		progressColor = attributes.getInteger(2,
				Color.parseColor("#33cc66"));
		textColor = attributes.getInteger(1,
				Color.parseColor("#55f38a"));
		maxProgress = attributes.getInteger(3, 100);
		progress = attributes.getInteger(4, 0);
		text = attributes.getString(7);
		textSize = attributes.getDimension(5, 20);
		strokeWidth = attributes.getDimension(6, 1);
		attributes.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 新建画笔，抗锯齿
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(5);

		RectF frame1 = new RectF(0,0, getWidth(), getHeight());

		paint.setColor(progressColor);
		canvas.drawRoundRect(frame1, cornerRadius, cornerRadius, paint);

		RectF frame2 = new RectF(strokeWidth,strokeWidth, getWidth()
				- strokeWidth, getHeight() - strokeWidth);

		paint.setColor(innerColor);
		canvas.drawRoundRect(frame2, cornerRadius, cornerRadius, paint);

		paint.setColor(progressColor);
		// 根据进度画圆角矩形
		if(progress<=cornerRadius){
			RectF frame3 = new RectF(0, cornerRadius-progress, ((getWidth())*progress/maxProgress), getHeight()-cornerRadius+progress);
			canvas.drawRoundRect(frame3, progress, progress, paint);
		}else{
		RectF frame3 = new RectF(0, 0,
				((getWidth())*progress/maxProgress), getHeight());
		canvas.drawRoundRect(frame3, cornerRadius, cornerRadius, paint);
		}
		// Text is drawn only when it is non-null and non-empty.
		if (!"".equals(text) && text != null) {

			// 设置进度的字体大小
			paint.setTextSize(textSize);

			// 获取字体度量
			fontMetrics = paint.getFontMetrics();

			// completeTextColor is used only when progress equals exactly 100, whatever
			// maxProgress is.
			if(progress==100){
				paint.setColor(completeTextColor);
			}else{
				paint.setColor(textColor);
			}
			// The text is centred horizontally by its measured width. Vertically the baseline is
			// half the height minus descent plus half the ascent-to-descent height, which puts the
			// middle of the text box at the view's middle; ascent -20 and descent 5 place the
			// baseline 7.5px below centre.
			canvas.drawText(
					text,
					(getMeasuredWidth() - paint.measureText((text))) / 2,
					getHeight()/ 2 - fontMetrics.descent +
					(fontMetrics.descent - fontMetrics.ascent) / 2, 
					paint);
		}

	}

	/**
	 * 设置水平进度条的最大进度
	 */
	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
	}

	@Override
	public void setBackgroundColor(int innerColor) {
		// Overrides the View background: the colour only replaces the inner fill used by the next
		// onDraw.
		this.innerColor = innerColor;
	}

	/**
	 * 设置文字大小
	 */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}
	public void setCompleteTextColor(int completeTextColor) {
		this.completeTextColor = completeTextColor;
	}

	public void setProgress(int progress) {
		// Values above maxProgress are ignored and cause no redraw; postInvalidate lets this be
		// called from a non-UI thread.
		if (progress <= maxProgress) {
			this.progress = progress;
			// 更新View
			postInvalidate();
		}
	}

	public int getMaxProgress() {
		return maxProgress;
	}

	public int getProgress() {
		return this.progress;
	}

	public void setCompleteListener(CompleteListener completeListener) {
		this.completeListener = completeListener;
	}

	/**
	 * 完成的监听
	 */
	public interface CompleteListener {
		/**
		 * 完成时回调
		 */
		void onComplete();
	}

}
