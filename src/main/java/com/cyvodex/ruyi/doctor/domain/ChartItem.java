/*
 * Base for chart list rows: keeps the chart data and lets each subclass give its row type and
 * build its row view.
 */
package com.cyvodex.ruyi.doctor.domain;

import android.content.Context;
import android.view.View;

import unnamed.ChartDataModel;

public abstract class ChartItem {
    protected static final int TYPE_LINECHART = 1;
    protected ChartDataModel mChartData;

    public ChartItem(ChartDataModel cd) {
        this.mChartData = cd;
    }

    public abstract int getItemType();

    public abstract View getView(int position, View convertView, Context c);
}
