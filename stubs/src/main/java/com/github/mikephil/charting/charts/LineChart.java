// Stand-in for MPAndroidChart's LineChart: a plain view keeping its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        // Unlike MPAndroidChart, nothing is drawn; the data is only kept.
        this.data = data;
        invalidate();
    }
}
