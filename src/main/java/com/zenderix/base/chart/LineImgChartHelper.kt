/*
 * Formats line chart y values as truncated whole percentages with a trailing space and logs each
 * call, so 12.9 gives "12% " and exactly zero gives "0".
 */
package com.zenderix.base.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.orhanobut.logger.Logger

class LineImgChartHelper {
    // y轴
    class CustomValueY : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            Logger.d("getFormattedValue==$value")
            return when {
                value == 0f -> "0"
                else -> (value * 1).toInt().toString() + "% "
            }
        }
    }
}
