/*
 * Click handler that asks the birth calculation fragment to show its sheet, ignoring which view
 * was clicked.
 */
package app.birth.calculation

import android.view.View
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationFragment

class BirthCalculationClickListener(private val fragment: BirthCalculationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showBirthCalculationSheet()
    }
}
