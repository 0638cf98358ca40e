/*
 * Fills the settings rows with the baby's current week, birth date, height unit and weight unit
 * each time a BirthCalculationResult is observed. Every row is looked up in the fragment's root
 * view, and then its bottom TextView is found inside the row.
 */
package app.settings

import android.widget.TextView

import androidx.lifecycle.Observer

import app.resources.ResourceIds

import app.data.model.BirthCalculationResult

import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.customviews.CustomSettingsRow
import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.ToolsAndSettingsFragment

import app.util.calculateWeek
import app.util.formatDate
import app.util.getUnitLabelResId

class SettingsRowsObserver<T>(private val fragment: ToolsAndSettingsFragment) : Observer<T> {
    override fun onChanged(info: T) {

        // A null result leaves all four rows as they were. Any other type throws
        // ClassCastException.
        val info = info as BirthCalculationResult?

        if (info != null) {
            // Week
            fragment.requireView().findViewById<CustomSettingsRow>(ResourceIds.settingsWeek)
                .findViewById<TextView>(ResourceIds.txtBottom).text =
                calculateWeek(info.baby).toString()
                    .plus(fragment.getString(R.string.FrSettingsWeekValue))

            //Birth date
            fragment.requireView().findViewById<CustomSettingsRow>(ResourceIds.settingsBirthDate)
                .findViewById<TextView>(ResourceIds.txtBottom).text =
                formatDate(info.baby.birthDate)

            // Height
            fragment.requireView().findViewById<CustomSettingsRow>(ResourceIds.settingsHeight)
                .findViewById<TextView>(ResourceIds.txtBottom).text =
                fragment.getString(getUnitLabelResId(fragment.requireContext(), info.units.heightUnit.value))

            // Weight
            fragment.requireView().findViewById<CustomSettingsRow>(ResourceIds.settingsWeight)
                .findViewById<TextView>(ResourceIds.txtBottom).text =
                fragment.getString(getUnitLabelResId(fragment.requireContext(), info.units.weightUnit.value))

        }
    }
}
