/*
 * Sends a non-null birth-date result to BabyFragment.showBirthDate. A null result opens
 * BirthCalculationActivity so a date can be calculated first.
 */
package app.ui.quotes

import androidx.lifecycle.Observer
import app.data.model.BirthCalculationResult
import com.ixnonia.beingdad.ui.afterweekselection.baby.BabyFragment
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationActivity

class BabyBirthDateObserver(private val fragment: BabyFragment) : Observer<BirthCalculationResult?> {

    override fun onChanged(birthDate: BirthCalculationResult?) {
        if (birthDate != null) {
            BabyFragment.showBirthDate(this.fragment, birthDate)
        } else {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // null arrives.
            val activity = fragment.requireActivity()
            fragment.startActivity(BirthCalculationActivity.createIntent(activity))
        }
    }
}
