// Stand-in for MPAndroidChart's BarLineChartBase, written from the project's callers
// (doctor/domain/LineChartItem, AutoAnalyzeOneChartActivity): a plain android View holding the
// settings the screens give a chart (no renderer is rebuilt; LineChart draws its data plainly).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ChartLegend;
import unnamed.XAxisLabels;
import unnamed.bkz;

public abstract class BarLineChartBase extends View {
    /** Axis sides, given with a(a[]). */
    public enum a {
        BOTTOM
    }

    /** The value axis: how many value labels it shows (kept; the plain drawing shows none). */
    public static class ValueAxis {
        private int mLabelCount = 6;

        public void b(int count) {
            mLabelCount = count;
        }
    }

    protected final ValueAxis mValueAxis = new ValueAxis();
    protected final XAxisLabels mXAxis = new XAxisLabels();
    protected final ChartLegend mLegend = new ChartLegend();
    protected bkz mSelectionListener;
    protected a[] mAxisSides;
    protected String mDescription = "";
    protected int mAnimationMillis;

    // Switches the screens set by their one-letter names. They are kept; the plain drawing does
    // not depend on them.
    protected boolean mFlagI, mFlagJ, mFlagK, mFlagL, mFlagP, mFlagT, mFlagU, mFlagW, mFlagX;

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
    public void a(bkz listener) {
        mSelectionListener = listener;
    }

    public void a(a[] sides) {
        mAxisSides = sides;
    }

    /** Description text. */
    public void b(String description) {
        mDescription = description;
        invalidate();
    }

    /** Duration of the drawing's x animation in ms; kept, the plain drawing draws at once. */
    public void f(int millis) {
        mAnimationMillis = millis;
        invalidate();
    }

    public ValueAxis M() {
        return mValueAxis;
    }

    public XAxisLabels N() {
        return mXAxis;
    }

    public ChartLegend az() {
        return mLegend;
    }

    public void i(boolean on) {
        mFlagI = on;
    }

    public void j(boolean on) {
        mFlagJ = on;
    }

    public void k(boolean on) {
        mFlagK = on;
    }

    public void l(boolean on) {
        mFlagL = on;
    }

    public void p(boolean on) {
        mFlagP = on;
    }

    public void t(boolean on) {
        mFlagT = on;
    }

    public void u(boolean on) {
        mFlagU = on;
    }

    public void w(boolean on) {
        mFlagW = on;
    }

    public void x(boolean on) {
        mFlagX = on;
    }
}
