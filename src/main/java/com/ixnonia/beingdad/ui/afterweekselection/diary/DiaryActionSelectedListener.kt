/*
 * Handles the diary's speed dial. Each action opens the add-entry dialog for one date, and the
 * dial closes whichever action was picked.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.app.DatePickerDialog
import com.ixnonia.beingdad.R
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import org.joda.time.DateTime

// Adds an entry for today, yesterday or a day picked first
class DiaryActionSelectedListener(private val fragment: DiaryFragment) : SpeedDialView.OnActionSelectedListener {

    override fun onActionSelected(actionItem: SpeedDialActionItem): Boolean {
        val today = DateTime()
        when (actionItem.id) {
            R.id.fab_today -> DiaryFragment.showAddDiaryDialog(fragment, today)
            R.id.fab_yesterday -> DiaryFragment.showAddDiaryDialog(fragment, today.minusDays(1))
            // DatePickerDialog counts months from 0 and Joda-Time from 1, hence -1 going in and +1
            // coming back; March comes back as 2 and is stored as 3. withDate keeps today's time
            // of day.
            R.id.fab_other_day -> DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                DiaryFragment.showAddDiaryDialog(fragment, today.withDate(year, month + 1, day))
            }, today.year, today.monthOfYear - 1, today.dayOfMonth).show()
        }
        (fragment.findViewCached(R.id.fab) as SpeedDialView).close()
        // False tells the speed dial not to keep itself open.
        return false
    }
}
