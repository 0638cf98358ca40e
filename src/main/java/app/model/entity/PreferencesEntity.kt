/*
 * Language plus height and weight unit choices, id defaulting to 1; each enum's fromVal turns a
 * stored string back into a constant.
 */
package app.model.entity

import app.model.types.DistanceUnit
import app.model.types.Language
import app.model.types.WeightUnit

data class PreferencesEntity(val language: Language, val heightUnit: DistanceUnit, val weightUnit: WeightUnit, val id: Int = 1)
