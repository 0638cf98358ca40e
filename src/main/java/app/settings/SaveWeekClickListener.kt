/*
 * Handles the save button of the week/day bottom sheet by closing the sheet and saving a birth day
 * worked out from the picked week and day.
 */
package app.settings

import android.view.View

import androidx.lifecycle.viewModelScope

import app.ui.afterweekselection.handlers.BirthDayFromWeekSaver

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.ToolsAndSettingsFragment
import com.shawnlin.numberpicker.NumberPicker

import kotlinx.coroutines.launch

class SaveWeekClickListener(
    private val fragment: ToolsAndSettingsFragment,
    private val bottomSheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheet.dismiss()
        fragment.viewModel.apply {
            // The `!!` throws if the sheet layout has no picker with this id.
            val newWeek = bottomSheet.findViewById<NumberPicker>(R.id.weekPicker)!!.value
            val newDay = bottomSheet.findViewById<NumberPicker>(R.id.dayPicker)!!.value

            // The save runs in viewModelScope, so it is cancelled when the view model is cleared
            // rather than when the sheet closes.
            viewModelScope.launch { BirthDayFromWeekSaver(this@apply, newWeek, newDay).save() }
        }
    }

}
