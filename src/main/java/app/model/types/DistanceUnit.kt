/*
 * fromVal maps "meter" or "inch" back to a constant; any other string throws
 * NoSuchElementException.
 */
package app.model.types

enum class DistanceUnit(val value: String) {
    METER("meter"), INCH("inch");

    companion object {
        fun fromVal(v: String) = values().first { it.value == v }
    }
}
