/*
 * Value pairing a Baby with a PreferencesEntity; equality and copy cover both.
 */
package app.data.model

import app.model.entity.Baby
import app.model.entity.PreferencesEntity

data class BirthCalculationResult(val baby: Baby, val units: PreferencesEntity)
