/*
 * fromVal maps "tr" or "en" to a constant; any other code throws NoSuchElementException.
 */
package app.model.types

enum class Language(val value: String) {
    TURKISH("tr"), ENGLISH("en");

    companion object {
        fun fromVal(v: String) = values().first { it.value == v }
    }
}
