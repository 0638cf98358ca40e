// Stand-in for MPAndroidChart's chart components (not served here): they keep their settings.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

abstract class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

abstract class AxisBase : ComponentBase() {
    var axisMinimum = 0f
    var axisMaximum = 0f
    var valueFormatter: ValueFormatter? = null
    private var drawAxisLine = true
    private var drawGridLines = true

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }
}

class YAxis : AxisBase() {
    var minWidth = 0f
}

class XAxis : AxisBase() {
    var position = XAxisPosition.TOP

    /**
     * MPAndroidChart also offers BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE, which are absent here.
     */
    enum class XAxisPosition { TOP, BOTTOM }
}
