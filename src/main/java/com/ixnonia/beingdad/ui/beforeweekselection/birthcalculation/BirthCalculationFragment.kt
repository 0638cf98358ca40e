/*
 * Shows the week selection screen and shares the view model owned by BirthCalculationActivity. The
 * banner click and showBirthCalculationSheet both go through listeners that are handed this
 * fragment.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.birth.calculation.BirthCalculationClickListener
import app.birth.calculation.BirthCalculationSheetListener
import app.birth.calculation.BirthCalculationViewModel
import com.ixnonia.beingdad.R

class BirthCalculationFragment : Fragment(R.layout.fragment_week_selection) {
    /**
     * This is a getter, not a stored field. Each read casts the host activity, so it throws when
     * the fragment is detached or hosted by another activity.
     */
    val viewModel: BirthCalculationViewModel
        get() = (requireActivity() as BirthCalculationActivity).viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.bannerWeekSelection).setOnClickListener(BirthCalculationClickListener(this))
    }

    fun showBirthCalculationSheet() {
        BirthCalculationSheetListener(this).onClick(requireView())
    }
}
