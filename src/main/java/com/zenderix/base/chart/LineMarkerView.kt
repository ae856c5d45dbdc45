/*
 * Marker popup for a line chart: when a point is highlighted it passes the point's x and y to a
 * MarkerCallBack, which fills the time, eco and exp views, and the marker is then drawn centred
 * above the point.
 */
package com.zenderix.base.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zenderix.base.R

/**
 * 自定义MarkerView
 */
@SuppressLint("ViewConstructor")
class LineMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {
    /**
     * Must be set through setOnMarkerCallBack before any point is highlighted, or refreshContent
     * throws.
     */
    lateinit var markerCallBack: MarkerCallBack


    // 时间
    val matchTime: AppCompatTextView = findViewById(R.id.id_marker_time)

    /**
     * The layout must contain each of these ids, or the non-null property fails at construction.
     */
    val ecoLayout: LinearLayout = findViewById(R.id.id_marker_eco_layout)
    val ecoTitle: AppCompatTextView = findViewById(R.id.id_marker_eco_title)
    val ecoValue: AppCompatTextView = findViewById(R.id.id_marker_eco_value)
    val expLayout: LinearLayout = findViewById(R.id.id_marker_exp_layout)
    val expTitle: AppCompatTextView = findViewById(R.id.id_marker_exp_title)
    val expValue: AppCompatTextView = findViewById(R.id.id_marker_exp_value)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The callback runs before super, so the marker is measured with the new text.
        e?.let { markerCallBack.onPointSelected(it.x, it.y) }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A width of 200 and a height of 80 give an offset of (-100, -80).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    fun setOnMarkerCallBack(callBack: MarkerCallBack) {
        markerCallBack = callBack
    }

    interface MarkerCallBack {
        fun onPointSelected(xVal: Float, yVal: Float)
    }
}
