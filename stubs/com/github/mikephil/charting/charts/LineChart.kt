// Stand-in for MPAndroidChart's LineChart (not served here): a renderer that keeps its data and settings
// and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    val axisLeft = YAxis()
    val axisRight = YAxis()
    val xAxis = XAxis()
    val description = Description()
    /**
     * Assigning only stores the data; MPAndroidChart's `setData` also recalculates and redraws the
     * chart, and nothing is drawn here.
     */
    var data: LineData? = null

    private var selectedListener: OnChartValueSelectedListener? = null
    private var drawGridBackground = true
    private var drawBorders = false
    private var touchEnabled = true
    private var dragEnabled = true
    private var scaleEnabled = true
    private var pinchZoom = false

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener) {
        selectedListener = listener
    }

    fun setDrawGridBackground(enabled: Boolean) {
        drawGridBackground = enabled
    }

    fun setDrawBorders(enabled: Boolean) {
        drawBorders = enabled
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }
}
