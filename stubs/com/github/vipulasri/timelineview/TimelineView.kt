// Stand-in for Timeline-View (not served here): the row's timeline, a marker with the line joining it to the rows
// above and below; and the line type of a row (start, middle, end, or the only one).
package com.github.vipulasri.timelineview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lineType = LineType.NORMAL

    fun initLine(viewType: Int) {
        lineType = viewType
        invalidate()
    }

    fun setMarkerColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        val y = height / 2f
        if (lineType == LineType.NORMAL || lineType == LineType.END) canvas.drawRect(x - 1, 0f, x + 1, y, paint)
        if (lineType == LineType.NORMAL || lineType == LineType.START) canvas.drawRect(x - 1, y, x + 1, height.toFloat(), paint)
        canvas.drawCircle(x, y, minOf(width, height) / 4f, paint)
    }

    object LineType {
        const val NORMAL = 0
        const val START = 1
        const val END = 2
        const val ONLYONE = 3
    }

    companion object {
        @JvmStatic
        fun getTimeLineViewType(position: Int, totalSize: Int) = when {
            totalSize == 1 -> LineType.ONLYONE
            position == 0 -> LineType.START
            position == totalSize - 1 -> LineType.END
            else -> LineType.NORMAL
        }
    }
}
