/*
 * Holds the sign labels that SetMarkerViewCallBack reads, and provides two line chart axis
 * formatters: y values above 1000 in size shorten to thousands with a k suffix, and x values show
 * as a whole number followed by '00".
 */
package com.zenderix.base.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.zenderix.base.utils.NumberUtil

class LineChartHelper {
    lateinit var positiveLabel: String
    lateinit var negativeLabel: String

    // y轴
    class CustomValueY : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String =
            when {
                value == 0f -> "0"
                // For example, 1500 becomes NumberUtil.formatFloat(1.5005) followed by "k".
                value >= 1000 || value <= -1000 -> NumberUtil.formatFloat(value.plus(0.5f) / 1000) + "k"
                else -> Math.round(value).toString()
            }
    }

    // x轴
    class CustomValueX : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String = "${value.toInt()}'00\""
    }

}
