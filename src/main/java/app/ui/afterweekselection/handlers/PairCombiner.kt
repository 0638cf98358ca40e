package app.ui.afterweekselection.handlers

import app.model.entity.Baby
import app.data.model.BirthCalculationResult
import app.model.entity.PreferencesEntity

class PairCombiner : (Baby?, PreferencesEntity?) -> BirthCalculationResult? {
    override fun invoke(p1: Baby?, p2: PreferencesEntity?): BirthCalculationResult? {
        return if (null != p1 && null != p2) {
            BirthCalculationResult(p1, p2)
        } else {
            null
        }
    }
}
