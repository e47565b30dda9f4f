/*
 * Builds one unlabeled data set from the ints and replaces the chart's data with it; for [5, 8]
 * the entries are (0, 5) and (1, 8).
 */
package utils

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Shows points as one line, each value at its index.
 */
fun setupChart(chart: LineChart, points: IntArray) {
    val entries = points.mapIndexed { index, value -> Entry(index.toFloat(), value.toFloat()) }
    chart.data = LineData(LineDataSet(entries, null))
}
