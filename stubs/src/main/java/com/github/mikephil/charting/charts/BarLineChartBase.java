// Stand-in for MPAndroidChart's BarLineChartBase, written from the project's callers
// (doctor/domain/LineChartItem, AutoAnalyzeOneChartActivity): a plain android View that takes the
// settings the screens give a chart; LineChart draws its data plainly, so only the tap listener
// is used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChartLegend;
import unnamed.XAxisLabels;
import unnamed.OnChartValueSelectedListener;

public abstract class BarLineChartBase extends View {
    /** Sides of the chart's border, given with setBorderPositions. */
    public enum BorderPosition {
        BOTTOM
    }

    /** The value axis; the plain drawing shows no value labels. */
    public static class ValueAxis {
        /** How many value labels to show; the plain drawing shows none. */
        public void setLabelCount(int count) {
        }
    }

    private final ValueAxis mValueAxis = new ValueAxis();
    private final XAxisLabels mXAxis = new XAxisLabels();
    private final ChartLegend mLegend = new ChartLegend();
    protected OnChartValueSelectedListener mSelectionListener;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Listener told which point a tap picks. */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** The sides the chart's border is drawn on; the plain drawing draws no border. */
    public void setBorderPositions(BorderPosition[] sides) {
    }

    /** Description text; the plain drawing shows none. */
    public void setDescription(String description) {
    }

    /** Duration of the drawing's x animation in ms; the plain drawing draws at once. */
    public void animateX(int millis) {
    }

    public ValueAxis getValueAxis() {
        return mValueAxis;
    }

    public XAxisLabels getXAxis() {
        return mXAxis;
    }

    public ChartLegend getLegend() {
        return mLegend;
    }

    // Switches the screens set by their one-letter names; the plain drawing does not depend on them.

    public void i(boolean on) {
    }

    public void j(boolean on) {
    }

    public void k(boolean on) {
    }

    public void l(boolean on) {
    }

    public void p(boolean on) {
    }

    public void t(boolean on) {
    }

    public void u(boolean on) {
    }

    public void w(boolean on) {
    }

    public void x(boolean on) {
    }
}
