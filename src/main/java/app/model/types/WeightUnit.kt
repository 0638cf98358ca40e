/*
 * fromVal turns "kg" or "lbs" into a constant; anything else throws NoSuchElementException.
 */
package app.model.types

enum class WeightUnit(val value: String) {
    KG("kg"), LBS("lbs");

    companion object {
        fun fromVal(v: String) = values().first { it.value == v }
    }
}
