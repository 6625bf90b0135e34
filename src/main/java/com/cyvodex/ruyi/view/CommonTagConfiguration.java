/*
 * Reads the CommonTagLayout styled attributes from an AttributeSet once, at construction, and
 * keeps them as plain mutable values: line and tag spacing in pixels, column and row counts, and
 * the fixed and clickable flags. Any attribute that is absent falls back to the constants below.
 */
package com.cyvodex.ruyi.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import unnamed.R2;

/**
 * MARK
 */
public class CommonTagConfiguration {

    /**
     * Spacing defaults are raw pixels, since getDimensionPixelSize returns its default value
     * unconverted.
     */
    private static final int DEFAULT_LINE_SPACING = 5;
    private static final int DEFAULT_TAG_SPACING = 10;
    private static final int DEFAULT_COLUMN_SIZE = 3;
    /**
     * With -1 as the row limit, CommonTagLayout.onMeasure adds height for every wrapped line.
     */
    private static final int DEFAULT_ROW_SIZE = -1;

    private int rowSize;

    public int getRowSize() {
        return rowSize;
    }

    public void setRowSize(int rowSize) {
        this.rowSize = rowSize;
    }

    /**
     * 行间距
     */
    private int lineSpacing;
    /**
     * 列间距
     */
    private int tagSpacing;
    /**
     * 列数
     */
    private int columnSize;
    /**
     * 固定展开（即关闭曲展缩）
     */
    private boolean fixed;

    private boolean clickable;


    public CommonTagConfiguration(Context context, AttributeSet attrs) {


        // The TypedArray must be recycled after reading, so the finally block releases it even if
        // a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R2.Styleable.CommonTagLayout);
        try {
            this.lineSpacing = a.getDimensionPixelSize(R2.Styleable.CommonTagLayout_taglineSpacing, DEFAULT_LINE_SPACING);
            this.tagSpacing = a.getDimensionPixelSize(R2.Styleable.CommonTagLayout_tagSpacing, DEFAULT_TAG_SPACING);
            this.columnSize = a.getInteger(R2.Styleable.CommonTagLayout_tagcolumnSize, DEFAULT_COLUMN_SIZE);
            this.rowSize = a.getInteger(R2.Styleable.CommonTagLayout_tagrowSize, DEFAULT_ROW_SIZE);
            // fixed defaults to false and clickable to true when these attributes are absent.
            this.fixed = a.getBoolean(R2.Styleable.CommonTagLayout_tagisFixed, false);
            this.clickable = a.getBoolean(R2.Styleable.CommonTagLayout_tagisclick, true);

        } finally {
            a.recycle();
        }

    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getTagSpacing() {
        return tagSpacing;
    }

    public void setTagSpacing(int tagSpacing) {
        this.tagSpacing = tagSpacing;
    }

    public int getColumnSize() {
        return columnSize;
    }

    public void setColumnSize(int columnSize) {
        this.columnSize = columnSize;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
