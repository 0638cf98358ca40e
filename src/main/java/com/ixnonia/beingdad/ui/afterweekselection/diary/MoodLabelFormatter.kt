/*
 * Names mood levels on the chart axis: values in [1, 1.4] read Bad, [2, 2.2] read Meh, [3, 3.2]
 * read Good, and all others get no label.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

internal class MoodLabelFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // For example, 2.0 gives Meh, while 1.5 falls between ranges and gives an empty string.
        return if (value >= 1 && value <= 1.4) "Bad"
                else if (value >= 2 && value <= 2.2) "Meh"
                else if (value >= 3 && value <= 3.2) "Good"
                else ""
    }
}
