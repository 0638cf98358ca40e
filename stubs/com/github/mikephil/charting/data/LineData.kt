// Stand-in for MPAndroidChart's line data (not served here): it holds the points and their label.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

class Entry(var x: Float, var y: Float)

class LineDataSet(val values: List<Entry>, val label: String) {
    var color = Color.rgb(140, 234, 255)
    var valueFormatter: ValueFormatter? = null
}

class LineData(vararg dataSets: LineDataSet) {
    val dataSets = dataSets.toList()
}
