/*
 * Opens a date picker preset to the diary entry's timestamp and writes the picked date back into
 * the entry and its label.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Locale

// Picks another date for the entry being added
class DiaryDateClickListener(private val fragment: DiaryFragment, private val txtDiaryDate: TextView) : View.OnClickListener {

    override fun onClick(v: View) {
        // Starts from the entry's own time, so setting year, month and day keeps its time of day.
        val cal = DateTime(fragment.diaryEntry.timeStamp).toCalendar(Locale.getDefault())
        DatePickerDialog(v.context, { _, year, month, day ->
            cal.set(year, month, day)
            fragment.diaryEntry.timeStamp = cal.timeInMillis
            txtDiaryDate.text = fragment.formatDate(cal)
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show()
    }
}
