/*
 * Shows the week calculation result. It observes the activity's weekResult for the life of the
 * view and passes the banner click to ResultNavigateListener.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.birth.calculation.BirthCalculationViewModel
import app.birth.calculation.ResultNavigateListener
import app.birth.calculation.WeekResultObserver
import com.ixnonia.beingdad.R

class BirthCalculationResultFragment : Fragment(R.layout.fragment_week_selection_result) {
    /**
     * Read through the activity each time, so this screen shares weekResult with the calculation
     * screen.
     */
    val viewModel: BirthCalculationViewModel
        get() = (requireActivity() as BirthCalculationActivity).viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.weekResult.observe(viewLifecycleOwner, WeekResultObserver(this))
        view.findViewById<View>(R.id.bannerGoToApp).setOnClickListener(ResultNavigateListener(this))
    }
}
