/*
 * Labels bar chart x-axis positions by truncated index into labels, which must be set first; an
 * index outside the list shows nothing.
 */
package com.zenderix.base.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class BarChartHelper {
    class CustomX : IAxisValueFormatter {
        lateinit var labels: List<String>

        override fun getFormattedValue(value: Float, axis: AxisBase): String = labels.getOrElse(value.toInt()) { "" }
    }
}
