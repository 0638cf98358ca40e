/*
 * Saves an appointment for a picked date, at midnight, through the settings repository's
 * appointment DAO.
 */
package app.ui.afterweekselection.handlers

import org.joda.time.DateTime
import app.model.entity.Appointment

suspend fun insertAppointment(viewModel: MainViewModel, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // Joda months run 1 to 12, so a zero-based monthOfYear of 0 becomes January.
    val savedDate = DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0)
    val appointment = Appointment(savedDate)
    viewModel.settingsRepository.appointmentDao.insertAppointment(appointment)
}
