package unnamed;

public class BarEntry extends Entry {

    /**
     * the values the stacked barchart holds
     */
    private float[] mVals;

    /**
     * Constructor for a stacked entry; its value is the sum of the stack values.
     */
    public BarEntry(float[] vals, int xIndex) {
        // The y value is the stack's sum, so {2, 3, -1} gives 4. A null array throws
        // NullPointerException.
        super(calcSum(vals), xIndex);
        this.mVals = vals;
    }

    /**
     * Single-value entries keep mVals null, which getValues returns.
     */
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float[] vals, int xIndex, String data) {
        super(calcSum(vals), xIndex, data);
        this.mVals = vals;
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }

    public BarEntry copy() {
        BarEntry copied = new BarEntry(getY(), getX(), getData());
        // The copy shares the same values array, so changing an element changes both entries.
        copied.mVals = mVals;
        return copied;
    }

    /**
     * Returns the stacked values this BarEntry represents, or null, if only a
     * single value is represented (then, use getY()).
     */
    public float[] getValues() {
        return mVals;
    }

    /**
     * Set the array of values this BarEntry should represent.
     */
    public void setVals(float[] vals) {
        // y is not recomputed, so afterwards getY() may no longer equal the sum of the new values.
        mVals = vals;
    }

    /**
     * Returns the index of the topmost value the value given was found at.
     * Returns 0 if not found.
     */
    public int getIndexAbove(float val) {
        int index = 0;
        if (mVals != null) {
            float remaining = Float.MAX_VALUE;
            float temp = 0.0f;
            for (int i = 0; i < mVals.length; i++) {
                temp = Math.abs(getY() - mVals[i] - val);
                if (temp < remaining && mVals[i] > val) {
                    index = i;
                    remaining = temp;
                }
            }
        }
        return index;
    }

    /**
     * utility method for adding the floats in an array and returning the result
     */
    private static float calcSum(float[] vals) {

        float sum = 0f;
        for (float f : vals)
            sum += f;

        return sum;
    }
}
