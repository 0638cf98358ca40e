/*
 * Builds a birth calculation result from a baby and preferences only when both are present.
 */
package app.ui.afterweekselection.handlers

import app.model.entity.Baby
import app.data.model.BirthCalculationResult
import app.model.entity.PreferencesEntity

class PairCombiner : (Baby?, PreferencesEntity?) -> BirthCalculationResult? {
    override fun invoke(baby: Baby?, preferences: PreferencesEntity?): BirthCalculationResult? {
        // For example, a loaded baby with preferences still null yields null.
        return if (null != baby && null != preferences) {
            BirthCalculationResult(baby, preferences)
        } else {
            null
        }
    }
}
