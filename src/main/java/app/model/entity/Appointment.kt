/*
 * Value holding an appointment date; id defaults to 1 when omitted.
 */
package app.model.entity

import org.joda.time.DateTime

data class Appointment(val appointmentDate: DateTime, val id: Int = 1)
