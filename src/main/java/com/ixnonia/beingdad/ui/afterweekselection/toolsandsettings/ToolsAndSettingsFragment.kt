/*
 * The settings and tools screen: binds rows to the activity's shared MainViewModel and opens the
 * dialogs that change it. The companion functions open the week sheet, the date pickers, the unit
 * choices and the store page. Each reads the fragment's viewModel, so it must run after
 * onViewCreated. Picked dates are saved in viewModelScope coroutines.
 */
package com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.settings.DistanceUnitListener
import app.settings.DoctorBannerObserver
import app.settings.HeightPickerListener
import app.settings.SaveWeekClickListener
import app.settings.SettingsRowsObserver
import app.settings.WeightPickerListener
import app.settings.WeightUnitListener
import app.ui.afterweekselection.handlers.BirthDateSaver
import app.ui.afterweekselection.handlers.MainViewModel
import app.ui.afterweekselection.handlers.insertAppointment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import unnamed.ToolsClickListener
import kotlin.jvm.internal.Ref

class ToolsAndSettingsFragment : Fragment(R.layout.fragment_tools_and_settings) {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from MainActivity, so this fragment works on the activity's instance rather than
        // its own.
        viewModel = (requireActivity() as MainActivity).getMainViewModel()
        viewModel.combinedState.observe(viewLifecycleOwner, SettingsRowsObserver(this))
        viewModel.appointmentState.observe(viewLifecycleOwner, DoctorBannerObserver(this))

        // Each row's index in this array is passed as mode, so settingsHeight gets 2. Reordering
        // the array changes the mode a row's listener receives.
        intArrayOf(R.id.settingsWeek, R.id.settingsBirthDate, R.id.settingsHeight, R.id.settingsWeight,
            R.id.toolsFirstDoctorAppointment, R.id.toolReview).forEachIndexed { mode, id ->
            view.findViewById<View>(id).setOnClickListener(ToolsClickListener(mode, this))
        }
    }

    companion object {

        @JvmStatic
        fun showWeekDialog(fragment: ToolsAndSettingsFragment) {
            val bottomSheetDialog = BottomSheetDialog(fragment.requireContext(), 0)
            bottomSheetDialog.setContentView(R.layout.birth_calculation_bottom_sheet)
            bottomSheetDialog.show()
            // Looked up after setContentView, so the button exists. The !! fails at once if the
            // layout lacks it.
            bottomSheetDialog.findViewById<View>(R.id.btnBottomSheetOk)!!
                .setOnClickListener(SaveWeekClickListener(fragment, bottomSheetDialog))
        }

        @JvmStatic
        fun showBirthDatePicker(fragment: ToolsAndSettingsFragment) {
            // With no baby loaded yet, the picker starts at today.
            val birthDate = fragment.viewModel.babyState.value?.birthDate ?: DateTime()
            // Joda months run 1 to 12 and the picker's 0 to 11, hence monthOfYear - 1. The chosen
            // month goes on zero-based. viewModelScope outlives the fragment, so the save is not
            // cancelled with it.
            DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                fragment.viewModel.viewModelScope.launch { BirthDateSaver(fragment.viewModel, year, month, day).save() }
            }, birthDate.year, birthDate.monthOfYear - 1, birthDate.dayOfMonth).show()
        }

        @JvmStatic
        fun showHeightDialog(fragment: ToolsAndSettingsFragment) {
            // The same IntRef goes to both listeners, so whatever one writes into element the
            // other reads.
            val choice = Ref.IntRef()
            // The unit's ordinal is the preselected row, so meter, inch must follow the enum's
            // order. With no settings yet, the first row is selected.
            choice.element = fragment.viewModel.settingsState.value?.heightUnit?.ordinal ?: 0
            AlertDialog.Builder(fragment.requireContext())
                .setSingleChoiceItems(arrayOf(fragment.getString(R.string.meter), fragment.getString(R.string.inch)),
                    choice.element, HeightPickerListener(choice))
                .setPositiveButton(R.string.FrSettingsPopupOk, DistanceUnitListener(fragment, choice))
                .show()
        }

        @JvmStatic
        fun showWeightDialog(fragment: ToolsAndSettingsFragment) {
            val choice = Ref.IntRef()
            // The ordinal picks the row here too, so kg, lbs must follow the enum's order.
            choice.element = fragment.viewModel.settingsState.value?.weightUnit?.ordinal ?: 0
            AlertDialog.Builder(fragment.requireContext())
                .setSingleChoiceItems(arrayOf(fragment.getString(R.string.kg), fragment.getString(R.string.lbs)),
                    choice.element, WeightPickerListener(choice))
                .setPositiveButton(R.string.FrSettingsPopupOk, WeightUnitListener(fragment, choice))
                .show()
        }

        @JvmStatic
        fun showDoctorAppointmentPicker(fragment: ToolsAndSettingsFragment) {
            // Always starts at today, whatever appointment is stored.
            val today = DateTime()
            DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                fragment.viewModel.viewModelScope.launch { insertAppointment(fragment.viewModel, year, month, day) }
            }, today.year, today.monthOfYear - 1, today.dayOfMonth).show()
        }

        @JvmStatic
        fun openGooglePlayStore(fragment: ToolsAndSettingsFragment) {
            try {
                // market: opens the store app. Without one, ActivityNotFoundException leads to the
                // web page in play_store_url.
                fragment.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + fragment.requireContext().packageName)))
            } catch (e: ActivityNotFoundException) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.play_store_url))))
            }
        }
    }
}
