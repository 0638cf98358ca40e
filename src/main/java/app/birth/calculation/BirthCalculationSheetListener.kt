/*
 * Opens a bottom sheet where the user picks a week and a day, and wires its OK button to finish
 * the choice. On OK the sheet is dismissed, an analytics event is tracked through the host
 * activity, the picker values go to the fragment's view model, and the fragment navigates to the
 * result screen.
 */
package app.birth.calculation

import android.view.View
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationActivity
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationFragment
import com.shawnlin.numberpicker.NumberPicker

class BirthCalculationSheetListener(private val fragment: BirthCalculationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both the context here and the activity later are force-unwrapped, so the click must
        // arrive while the fragment is attached.
        val bottomSheetDialog = BottomSheetDialog(fragment.context!!, 0)
        bottomSheetDialog.setContentView(R.layout.birth_calculation_bottom_sheet)
        bottomSheetDialog.setDismissWithAnimation(true)
        bottomSheetDialog.show()

        val ok = bottomSheetDialog.findViewById<LinearLayout>(R.id.btnBottomSheetOk)

        ok?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bottomSheetDialog.dismiss()
                (fragment.activity!! as BirthCalculationActivity).analytics().trackEvent("init_with_week_selection")

                fragment.viewModel.apply {
                    // The pickers are read when OK is pressed, so they hold the user's final
                    // choice even though the sheet was just dismissed.
                    val week = bottomSheetDialog.findViewById<NumberPicker>(R.id.weekPicker)!!.value
                    val day = bottomSheetDialog.findViewById<NumberPicker>(R.id.dayPicker)!!.value
                    saveBabyBirthDay(week, day)
                }
                // The save runs in a coroutine, so this navigation can happen before the save
                // finishes.
                fragment.findNavController().navigate(R.id.action_weekSelectionFragment_to_weekSelectionResultFragment)
            }
        })
    }
}
