package app.ui.afterweekselection.handlers

import app.data.model.Baby
import app.data.model.BirthCalculationResult
import app.data.model.PreferencesEntity

class PairCombiner : (Baby?, PreferencesEntity?) -> BirthCalculationResult? {
    override fun invoke(p1: Baby?, p2: PreferencesEntity?): BirthCalculationResult? {
        return if (null != p1 && null != p2) {
            BirthCalculationResult(p1, p2)
        } else {
            null
        }
    }
}
