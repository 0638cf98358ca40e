/*
 * Value holding a birth date, with id defaulting to 1 when omitted.
 */
package app.model.entity

import org.joda.time.DateTime

data class Baby(val birthDate: DateTime, val id: Int = 1)
