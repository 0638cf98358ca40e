/*
 * Turns each diary read into chart data. It replaces the fragment's diaryData with the entries
 * sorted by timestamp, hides the progress bar and draws a "you" line and a "partner" line. A
 * failed read only hides the progress bar and logs a warning.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.data.model.DiaryData
import com.ixnonia.beingdad.data.model.DiaryEntry

// Reads the diary and plots the moods of the last seven entries
class DiaryValueEventListener(private val fragment: DiaryFragment) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // getValue gives null for a child without data, and mapNotNull drops that child.
        fragment.diaryData = DiaryData(snapshot.children.mapNotNull { it.getValue(DiaryEntry::class.java) }.sortedBy { it.timeStamp })
        fragment.findViewCached(R.id.progressBarDiary)?.visibility = View.GONE

        // The x value is the position among the last seven entries, not the date. With ten
        // entries, the 4th to the 10th plot at x 0 to 6.
        val lastSeven = fragment.diaryData.diaryEntries.takeLast(7)
        val dad = LineDataSet(lastSeven.mapIndexed { i, entry -> Entry(i.toFloat(), entry.dadMood.toFloat()) },
            fragment.getString(R.string.diary_you))
        val mom = LineDataSet(lastSeven.mapIndexed { i, entry -> Entry(i.toFloat(), entry.momMood.toFloat()) },
            fragment.getString(R.string.diary_partner))
        // Only the partner line takes the accent colour; the "you" line keeps the chart's default
        // colour.
        mom.color = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)
        dad.valueFormatter = fragment.emptyFormatter
        mom.valueFormatter = fragment.emptyFormatter
        val chart = fragment.findViewCached(R.id.chart) as LineChart
        chart.data = LineData(dad, mom)
        chart.invalidate()
    }

    override fun onCancelled(error: DatabaseError) {
        fragment.findViewCached(R.id.progressBarDiary)?.visibility = View.GONE
        Log.w("DiaryValueEventListener", error.message)
    }
}
