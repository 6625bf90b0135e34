// Stand-in for MPAndroidChart's LineChart, written from the project's callers
// (doctor/domain/LineChartItem, AutoAnalyzeOneChartActivity): a plain android View that holds the
// line data the screens give it and draws it plainly on a Canvas: each series as lines between its
// points with a dot per point, limit lines as dashed horizontal lines, the x labels under the
// chart. A tap tells the listener (setOnChartValueSelectedListener) the nearest point, or none.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.List;

import unnamed.Entry;
import unnamed.LineChartDataModel;
import unnamed.LimitLine;
import unnamed.ChartUtils;
import unnamed.LineDataSet;

public class LineChart extends BarLineChartBase {
    private LineChartDataModel mData;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Sets the data to draw. */
    public void setData(LineChartDataModel data) {
        mData = data;
        invalidate();
    }

    private float textSize() {
        return ChartUtils.dpToPx(10f);
    }

    private float left() {
        return getPaddingLeft() + ChartUtils.dpToPx(8f);
    }

    private float right() {
        return getWidth() - getPaddingRight() - ChartUtils.dpToPx(8f);
    }

    private float top() {
        return getPaddingTop() + ChartUtils.dpToPx(8f);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - textSize() * 2f;
    }

    /** Number of x positions: the labels, or one past the largest x index. */
    private int xCount() {
        int count = mData.getXVals() == null ? 0 : mData.getXVals().size();
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                count = Math.max(count, e.getX() + 1);
            }
        }
        return count;
    }

    private float xPos(int index, int count) {
        if (count <= 1) {
            return (left() + right()) / 2f;
        }
        return left() + (right() - left()) * index / (count - 1);
    }

    /** Smallest and largest value over the points and limit lines. */
    private float[] yRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        for (LimitLine line : mData.getLimitLines()) {
            min = Math.min(min, line.getLimit());
            max = Math.max(max, line.getLimit());
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (min == max) {
            min -= 1f;
            max += 1f;
        }
        float margin = (max - min) * 0.1f;
        return new float[] { min - margin, max + margin };
    }

    private float yPos(float value, float[] range) {
        return bottom() - (bottom() - top()) * (value - range[0]) / (range[1] - range[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        int count = xCount();
        float[] range = yRange();

        // limit lines
        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : mData.getLimitLines()) {
            mPaint.setColor(line.getColor());
            mPaint.setStrokeWidth(ChartUtils.dpToPx(line.getLineWidth()));
            float[] dash = line.getDash();
            mPaint.setPathEffect(dash == null ? null : new DashPathEffect(
                    new float[] { ChartUtils.dpToPx(dash[0]), ChartUtils.dpToPx(dash[1]) }, ChartUtils.dpToPx(dash[2])));
            float y = yPos(line.getLimit(), range);
            canvas.drawLine(left(), y, right(), y, mPaint);
        }
        mPaint.setPathEffect(null);

        // series: lines between the points, then a dot per point
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(ChartUtils.dpToPx(set.getLineWidth()));
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = xPos(e.getX(), count);
                float y = yPos(e.getY(), range);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(xPos(e.getX(), count), yPos(e.getY(), range),
                        ChartUtils.dpToPx(set.getCircleSize()), mPaint);
            }
        }

        // x labels under the chart
        List<String> labels = mData.getXVals();
        if (labels != null) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextSize(textSize());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(labels.get(i), xPos(i, count), bottom() + textSize() * 1.5f, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (mSelectionListener != null) {
                pick(event.getX());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Tells the listener the point whose x position is nearest x, within half a step, or none. */
    private void pick(float x) {
        if (mData == null) {
            mSelectionListener.onNothingSelected();
            return;
        }
        int count = xCount();
        float halfStep = count <= 1 ? (right() - left()) / 2f : (right() - left()) / (count - 1) / 2f;
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float distance = Math.abs(xPos(e.getX(), count) - x);
                if (distance <= halfStep && distance < bestDistance) {
                    best = e;
                    bestSet = s;
                    bestDistance = distance;
                }
            }
        }
        if (best != null) {
            mSelectionListener.onValueSelected(best, bestSet);
        } else {
            mSelectionListener.onNothingSelected();
        }
    }
}
