/*
 * ViewGroup that builds one child per adapter item and places them left to right, wrapping to a
 * new line when a child would cross the right padding. onMeasure and onLayout walk the children
 * with the same wrap test; onMeasure also counts lines, records overflow and the index where the
 * row limit is reached, then calls the listener's onLayoutChanged. A DataSetObserver registered on
 * the first adapter rebuilds every child when the data changes, and showAll and showCollapsed
 * change the row limit and rebuild.
 */
package com.cyvodex.ruyi.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import unnamed.TagClickListener;

public class CommonTagLayout extends ViewGroup {

    /**
     * Notified at the end of every onMeasure; also exposed through getListener.
     */
    private OnTagListener listener;
    private int lineSpacing;
    /**
     * Row limit; -1 means none, showCollapsed sets 2 and showAll sets -1.
     */
    private int maxRows;
    private int horizontalSpacing;
    private BaseAdapter adapter;
    private AdapterObserver observer;
    private int lineCount;
    /**
     * Index of the child whose wrap made the wrap count equal maxRows, kept from the last measure
     * that reached it.
     */
    private int hiddenStartIndex;
    /**
     * Recomputed by each onMeasure and reported through hasOverflow.
     */
    private boolean overflow = false;
    private boolean tagClickable = true;
    private boolean expanded = false;


    private Context context;

    public static OnTagListener getListener(CommonTagLayout layout) {
        return layout.listener;
    }

    public CommonTagLayout(Context context) {
        super(context);
        this.context = context;
        initAttrs(context, null, 0);
    }

    public CommonTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs, 0);

    }

    public CommonTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        initAttrs(context, attrs, defStyle);

    }

    /**
     * 监听自定义方法回调
     */
    public void setListener(OnTagListener listener) {
        this.listener = listener;

    }


    private void initAttrs(Context context, AttributeSet attrs, int defStyle) {

    }


    /**
     * Clears the current children, then returns when the adapter is null or empty. Otherwise
     * every tag view is rebuilt without recycling.
     */
    private void refreshTags() {

        removeAllViews();
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // No view is offered for reuse, so each item asks the adapter for a new view.
            final View view = adapter.getView(i, null, null);
            // Click listeners are attached only if tagClickable is set before the rebuild;
            // changing it later affects only the next refreshTags.
            if (tagClickable) {
                view.setOnClickListener(new TagClickListener(this, i));
            }
            addView(view);
        }

    }

    private void measureRows() {

        if (adapter == null || adapter.getCount() == 0) {
            return;
        }


        LinearLayout firstRow = new LinearLayout(context);
        firstRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        firstRow.setOrientation(LinearLayout.HORIZONTAL);

        int tagWidth = 0;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int rowCount = 0;

        int remainingWidth = 984;



        for (int i = 0; i < adapter.getCount(); i++) {
            final View view = adapter.getView(i, null, null);
            view.measure(0,0);

            tagWidth = view.getMeasuredWidth();

            if (paddingLeft + tagWidth + paddingRight >= remainingWidth) {
                rowCount++;

                if (rowCount == maxRows) {
                    hiddenStartIndex = i;
                }

                if (rowCount > maxRows) {
                    overflow = true;
                } else {
                    overflow = false;
                }
                firstRow.removeAllViews();
                remainingWidth = 984;
            }

            remainingWidth -= tagWidth;
            firstRow.addView(view);





        }

        firstRow.removeAllViews();
    }

    /**
     * Removing the children and adding them again requests a new measure, which recomputes
     * overflow for the new limit.
     */
    public void showAll() {
        maxRows = -1;
        refreshTags();
    }

    /**
     * Caps the rows at two and rebuilds; onMeasure then stops adding height once the second wrap
     * is counted.
     */
    public void showCollapsed() {
        maxRows = 2;
        refreshTags();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the spec size only for EXACTLY; for AT_MOST and UNSPECIFIED it
        // returns the requested 0.
        final int width = resolveSize(0, widthMeasureSpec);

        final int paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        int lineHeight = 0;
        int lines = 0;
        // Reset before each pass so the flag reflects only this measure.
        overflow = false;
        final int childCount = this.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            final LayoutParams lp = child.getLayoutParams();
            // Each child is measured against the parent spec minus padding, following its own
            // layout params.
            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height));

            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            lineHeight = Math.max(childHeight, lineHeight);

            // A child wraps when its right edge plus the right padding would pass the width; with
            // width 300, padding 10, tags 120 wide and spacing 10, the first sits at 10, the
            // second at 140 (140+120+10 = 270 fits), and the third would start at 270 where
            // 270+120+10 > 300, so it wraps.
            if (childLeft + childWidth + paddingRight > width) {
                lines++;

                // lines counts wraps so far; when it equals maxRows this child opens the first
                // line beyond the limit.
                if (lines == maxRows) {
                    hiddenStartIndex = i;
                }

                // overflow follows the last wrap: it stays true only if that wrap pushed the count
                // past maxRows, and with maxRows -1 any wrap sets it.
                if (lines > maxRows) {
                    overflow = true;
                } else {
                    overflow = false;
                }

                // Break to a new line
                if (maxRows == -1 || maxRows != -1 && lines < maxRows) {
                    childTop += lineSpacing + lineHeight;
                }
                lineHeight = childHeight;
                childLeft = paddingLeft;
            }

            childLeft += childWidth + horizontalSpacing;
        }
        // Counts the last, unfinished line, so lineCount is at least 1, even with no children.
        lines++;
        lineCount = lines;

        // Height is the top of the last counted line plus its tallest child plus bottom padding,
        // then fitted to the height spec.
        int totalHeight = childTop + lineHeight + paddingBottom + 0;


        if (listener != null) {
            // Runs during measurement, before setMeasuredDimension, so the listener sees the
            // overflow just computed.
            listener.onLayoutChanged();

        }

        setMeasuredDimension(width, resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        // Places children with the same wrap test as onMeasure, but skips GONE children and never
        // stops at maxRows, so lines past the limit are still placed, below the measured height.
        final int width = r - l;
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int childCount = this.getChildCount();

        int lineHeight = 0;
        int childLeft = paddingLeft;
        int childTop = paddingTop;

        for (int i = 0; i < childCount; i++) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                lineHeight = Math.max(childHeight, lineHeight);
                if (childLeft + childWidth + paddingRight > width) {
                    childLeft = paddingLeft;
                    childTop += lineSpacing + lineHeight;
                    lineHeight = childHeight;
                }
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                childLeft += childWidth + horizontalSpacing;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Plain ViewGroup.LayoutParams read from XML; onMeasure uses only their width and height.
        return new ViewGroup.LayoutParams(getContext(), attrs);
    }

    /**
     * Only the first adapter is kept; later calls, even with a different adapter, are ignored, and
     * the observer is registered once, on that first adapter.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter == null) {
            this.adapter = adapter;
            if (observer == null) {
                observer = new AdapterObserver();
                this.adapter.registerDataSetObserver(observer);
            }
            refreshTags();
        }
    }

    /**
     * 自定义方法回调
     */
    public interface OnTagListener {

        /**
         * 点击回调
         */
        public void onTagClick(int position);

        /**
         * 布局改变回调
         */
        public void onLayoutChanged();

    }

    public boolean isTagClickable() {
        return tagClickable;
    }

    public void setTagClickable(boolean tagClickable) {
        this.tagClickable = tagClickable;
    }

    public boolean hasOverflow() {
        return overflow;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Takes effect on the next measure and layout; this setter does not request one.
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }


    /**
     * Dataset观察者
     */
    class AdapterObserver extends DataSetObserver {

        /**
         * notifyDataSetChanged on the adapter ends here and rebuilds every tag view, which also
         * triggers a new measure.
         */
        @Override
        public void onChanged() {
            refreshTags();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }


}
