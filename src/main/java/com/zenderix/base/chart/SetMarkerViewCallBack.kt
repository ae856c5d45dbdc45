/*
 * Fills a LineMarkerView when a point is selected. The x value is shown as a time. Then each of
 * the eco and exp rows is either hidden when its list is empty or given the sign label from the
 * helper and the absolute value of the entry at the same x. All four properties must be set before
 * the marker first fires.
 */
package com.zenderix.base.chart

import com.github.mikephil.charting.data.Entry
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.NumberUtil
import com.zenderix.base.utils.hideIfNotNull
import com.zenderix.base.utils.showIfNotNull
import com.orhanobut.logger.Logger
import kotlin.math.abs

// 设置MarkerView的回调
class SetMarkerViewCallBack : LineMarkerView.MarkerCallBack {

    lateinit var markerView: LineMarkerView
    lateinit var ecoEntries: ArrayList<Entry>
    lateinit var expEntries: ArrayList<Entry>

    lateinit var helper: LineChartHelper


    override fun onPointSelected(xVal: Float, yVal: Float) {
        Logger.d("setMarkerView--x=$xVal--y=$yVal")
        markerView.matchTime.text = "${xVal.toInt()}'00\""
        if (CollectionExt.isNotEmpty(ecoEntries)) {
            markerView.ecoLayout.showIfNotNull()
            for (entry in ecoEntries) {
                // This is an exact float match. When no entry matches, the row keeps its previous
                // text, and with duplicates the last match wins.
                if (entry.x == xVal) {
                    // toInt truncates, so -3.7 gives -3 and shows negativeLabel with 3, while -0.5
                    // gives 0 and shows positiveLabel.
                    val value = entry.y.toInt()
                    markerView.ecoTitle.text = if (value >= 0) helper.positiveLabel else helper.negativeLabel
                    markerView.ecoValue.text = NumberUtil.formatInt(abs(value))
                }
            }
        } else {
            markerView.ecoLayout.hideIfNotNull()
        }
        if (CollectionExt.isNotEmpty(expEntries)) {
            markerView.expLayout.showIfNotNull()
            for (entry in expEntries) {
                if (entry.x == xVal) {
                    val value = entry.y.toInt()
                    markerView.expTitle.text = if (value >= 0) helper.positiveLabel else helper.negativeLabel
                    markerView.expValue.text = NumberUtil.formatInt(abs(value))
                }
            }
        } else {
            markerView.expLayout.hideIfNotNull()
        }
    }

}
