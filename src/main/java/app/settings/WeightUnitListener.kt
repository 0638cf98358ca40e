/*
 * Turns the confirm click of a weight-unit dialog into a stored weight preference, using the index
 * saved in holder.
 */
package app.settings

import android.content.DialogInterface

import app.model.types.WeightUnit

import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.ToolsAndSettingsFragment

import kotlin.jvm.internal.Ref

class WeightUnitListener(
    private val fragment: ToolsAndSettingsFragment,
    private val holder: Ref.IntRef
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, position: Int) {
        // Index 0 means KG and every other value means LBS.
        if (holder.element == 0) {
            fragment.viewModel.insertWeightPreference(WeightUnit.KG)
        } else {
            fragment.viewModel.insertWeightPreference(WeightUnit.LBS)
        }
    }
}
