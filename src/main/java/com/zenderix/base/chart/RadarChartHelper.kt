/*
 * Styles a radar chart once at construction, then draws one filled series on each showEntries
 * call. The chart has no description, legend, rotation or spoke labels. Its value axis is fixed
 * from 0 to 100 with hidden labels, so the web keeps the same scale whatever the entries hold.
 */
package com.zenderix.base.chart

import android.graphics.Color
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet

class RadarChartHelper(val radarChart: RadarChart) {
    private lateinit var xAxis: XAxis//X轴
    private lateinit var yAxis: YAxis//Y轴

    init {
        initBar()
    }

    fun initBar() {
        radarChart.apply {
            description.isEnabled = false
            webColor = Color.parseColor("#33EEEEEE")
            webLineWidthInner = 1f
            webColorInner = Color.parseColor("#33EEEEEE")
            webAlpha = 100
            isRotationEnabled = false
            setDrawWeb(true)
            legend.isEnabled = false
        }
        xAxis = radarChart.xAxis
        with(xAxis) {
            // Returns an empty string for every spoke, so no category names are drawn.
            valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    return ""
                }
            }
        }
        yAxis = radarChart.yAxis
        with(yAxis) {
            setAxisMinimum(0f)
            setAxisMaximum(100f)
            // Forcing six labels on the 0 to 100 range puts the web rings at 0, 20, 40, 60, 80 and
            // 100.
            setLabelCount(6, true)
            setDrawLabels(false)
        }
    }

    /**
     * Each call replaces the chart data with a new single data set, so entries from earlier calls
     * are dropped.
     */
    fun showEntries(entriesList01: ArrayList<RadarEntry>) {
        val dataSet01 = RadarDataSet(entriesList01, "Last Week")
        dataSet01.apply {
            setColor(Color.parseColor("#1585FF"))
            setFillColor(Color.parseColor("#39A5EE"))
            setDrawFilled(true)
            // A fill alpha of 30 out of 255 keeps the fill mostly see-through.
            setFillAlpha(30)
            setLineWidth(1f)
            setDrawHighlightCircleEnabled(false)
            setDrawHighlightIndicators(false)
        }

        val dataSets = ArrayList<IRadarDataSet>()
        dataSets.add(dataSet01)
        radarChart.apply {
            RadarData(dataSets).apply {
                setValueTextSize(8f)
                setDrawValues(false)
                setValueTextColor(Color.WHITE)
            }.let {
                data = it
                invalidate()
            }
        }
    }

}
