/*
 * List row showing one line chart under a title. getView inflates list_item_linechart only when no
 * recycled view is passed and caches the chart and title in a ViewHolder tag. On every call it
 * then rebinds the title, colour, chart settings and data from mChartData. Its item type is
 * TYPE_LINECHART.
 */
package com.cyvodex.ruyi.doctor.domain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyvodex.ruyi.doctor.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;

import unnamed.ChartDataModel;
import unnamed.ChartLegend;
import unnamed.LineChartDataModel;
import unnamed.XAxisLabels;

/**
 * 折线图
 */
public class LineChartItem extends ChartItem {

    private String mUnit;
    private String mItemName;

    public LineChartItem(ChartDataModel cd, Context c, String unit, String itemName) {
        super(cd);

        this.mUnit = unit;
        this.mItemName = itemName;
    }

    @Override
    public int getItemType() {
        return TYPE_LINECHART;
    }

    @Override
    public View getView(int position, View convertView, Context c) {

        ViewHolder holder;

        // A null convertView means no recycled row, so the layout is inflated and its views
        // cached; otherwise the cached holder is reused.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(c).inflate(
                    R.layout.list_item_linechart, null);
            holder.chart = (LineChart) convertView.findViewById(R.id.chart);
            holder.case_name_tv = (TextView) convertView.findViewById(R.id.case_name_tv);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.case_name_tv.setText(mItemName);
        // The title takes the first of the data's colours, so that array must hold at least one
        // entry.
        holder.case_name_tv.setTextColor(mChartData.getColors()[0]);

        holder.chart.j(false);
        holder.chart.x(false);

        holder.chart.p(true);
        // A border is drawn only along the bottom edge.
        holder.chart.setBorderPositions(new BarLineChartBase.BorderPosition[]{
                BarLineChartBase.BorderPosition.BOTTOM});
        holder.chart.l(false);
        holder.chart.w(false);
        holder.chart.k(false);
        holder.chart.setDescription("");
        holder.chart.u(true);
        holder.chart.t(true);
        holder.chart.i(false);

        // The value axis is limited to three labels.
        holder.chart.getValueAxis().setLabelCount(3);

        // The cast needs mChartData to be a LineChartDataModel; any other model throws
        // ClassCastException here.
        holder.chart.setData((LineChartDataModel) mChartData);

        // The 1000 ms X-axis animation replays each time the row is bound.
        holder.chart.animateX(1000);

        holder.chart.getLegend().setForm(ChartLegend.Form.NONE);

        holder.chart.getXAxis().setPosition(XAxisLabels.Position.BOTTOM);

        return convertView;
    }

    private static class ViewHolder {
        TextView case_name_tv;
        LineChart chart;
    }
}
