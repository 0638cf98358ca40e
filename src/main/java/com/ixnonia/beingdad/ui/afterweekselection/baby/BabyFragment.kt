/*
 * Shows the baby screen. Once the activity exists, it observes the main view model's combined
 * state for the life of the view. showBirthDate writes the current week and the birth date into
 * the view. Two quote views get click listeners marked 0 and 1.
 */
package com.ixnonia.beingdad.ui.afterweekselection.baby

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.data.model.BirthCalculationResult
import app.ui.quotes.BabyBirthDateObserver
import app.util.calculateWeek
import app.util.formatDate
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import unnamed.BabyQuotesClickListener

class BabyFragment : Fragment(R.layout.fragment_baby) {

    // MainActivity builds its view model after inflating the layout that holds this start destination
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as MainActivity).getMainViewModel().combinedState
            .observe(viewLifecycleOwner, BabyBirthDateObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views share one listener class; the first argument, 0 here and 1 below, tells them
        // apart.
        view.findViewById<View>(R.id.btnAllQuotes).setOnClickListener(BabyQuotesClickListener(0, this))
        view.findViewById<View>(R.id.bottomQuote).setOnClickListener(BabyQuotesClickListener(1, this))
    }

    companion object {
        /**
         * Needs a live view: requireView throws IllegalStateException before the view is created
         * or after it is destroyed.
         */
        fun showBirthDate(fragment: BabyFragment, result: BirthCalculationResult) {
            val view = fragment.requireView()
            view.findViewById<TextView>(R.id.txtRealWeek).text = calculateWeek(result.baby).toString()
            view.findViewById<TextView>(R.id.txtDate).text = formatDate(result.baby.birthDate)
        }
    }
}
