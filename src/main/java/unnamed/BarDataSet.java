package unnamed;

import android.graphics.Color;

import java.util.ArrayList;

public class BarDataSet extends DataSet<BarEntry> {

    /** the maximum number of bars that are stacked upon each other, this
     * value
     * is calculated from the Entries that are added to the DataSet */
    private int mStackSize = 1;

    private int mBarShadowColor = Color.rgb(215, 215, 215);

    private float mBarSpaceFraction = 0.15f;

    private int mBarShadowAlpha = 120;
    
    private String[] mStackLabels = new String[] { "Stack" };

    /**
     * Field initializers run after super returns and before this body, so the values computed here
     * are not reset. yVals must not be null.
     */
    public BarDataSet(ArrayList<BarEntry> yVals, String label) {
        super(yVals, label);

        mValueColor = Color.rgb(0, 0, 0);

        // An empty list leaves stack size 1 and total 0.
        calcStackSize(yVals);
        calcEntryCountIncludingStacks(yVals);
    }

    @Override
    public IDataSet<BarEntry> copy() {
        // Entries are copied one by one, but colors and stack labels are shared by reference with
        // the original.
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
        int entryCount = mValues.size();
        for (int i = 0; i < entryCount; i++) {
            yVals.add(mValues.get(i).copy());
        }
        BarDataSet copied = new BarDataSet(yVals, getLabel());
        copied.mColors = mColors;
        // Overwrites the stack size the constructor just recomputed from the copied entries.
        copied.mStackSize = mStackSize;
        copied.mBarSpaceFraction = mBarSpaceFraction;
        copied.mBarShadowColor = mBarShadowColor;
        copied.mStackLabels = mStackLabels;
        copied.mValueColor = mValueColor;
        copied.mBarShadowAlpha = mBarShadowAlpha;
        return copied;
    }

    private int mTotalYSum = 0;

    /**
     * A plain entry counts 1 and a stacked one counts its length, so entries [5] and [1,2,3] give
     * 4.
     */
    private void calcEntryCountIncludingStacks(ArrayList<BarEntry> yVals) {
        mTotalYSum = 0;
        for (int i = 0; i < yVals.size(); i++) {
            float[] vals = yVals.get(i).getValues();
            if (vals == null) {
                mTotalYSum++;
            } else {
                mTotalYSum += vals.length;
            }
        }
    }

    /**
     * calculates the maximum stacksize that occurs in the Entries array of this
     * DataSet
     */
    private void calcStackSize(ArrayList<BarEntry> yVals) {

        // This only raises mStackSize from its starting value of 1, so a set of plain entries
        // reports 1.
        for (int i = 0; i < yVals.size(); i++) {
            float[] vals = yVals.get(i).getValues();

            if (vals != null && vals.length > mStackSize)
                mStackSize = vals.length;
        }
    }

    /**
     * returns the maximum number of entries in one stack
     */
    public int getMaxStackSize() {
        return mStackSize;
    }

    /**
     * returns the number of values of all entries, counting each stacked value
     */
    public int getTotalYSum() {
        return mTotalYSum;
    }

    public float getSpacePercent() {
        return mBarSpaceFraction * 100f;
    }
    
    public float getSpaceFraction() {
        return mBarSpaceFraction;
    }

    /**
     * Sets the space from a percentage (stored as percentSpace / 100).
     */
    public void setSpacePercent(float percentSpace) {
        // Takes a percent: 15 stores 0.15, and getSpacePercent returns 15 again.
        mBarSpaceFraction = percentSpace / 100f;
    }

    /**
     * sets the color used for drawing the bar-shadows
     */
    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    /**
     * Sets the alpha value. Default: 120
     */
    public void setHighLightAlpha(int alpha) {
        mBarShadowAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mBarShadowAlpha;
    }
    
    /**
     * sets the labels used for the different values of the stacks
     * (default: "Stack")
     */
    public void setStackLabels(String[] labels) {
        this.mStackLabels = labels;
    }

    public String[] getStackLabels() {
        return this.mStackLabels;
    }
}
