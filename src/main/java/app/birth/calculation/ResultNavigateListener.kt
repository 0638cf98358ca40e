/*
 * Starts the main activity when the result screen's button is clicked, building its intent from
 * the fragment's context, which must be attached.
 */
package app.birth.calculation

import android.view.View
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationResultFragment

class ResultNavigateListener(private val fragment: BirthCalculationResultFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.startActivity(MainActivity.createIntent(fragment.requireContext()))
    }
}
