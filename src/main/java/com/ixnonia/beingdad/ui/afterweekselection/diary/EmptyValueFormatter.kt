/*
 * A chart value formatter that turns every value into an empty string.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import com.github.mikephil.charting.formatter.ValueFormatter

internal class EmptyValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float) = ""
}
