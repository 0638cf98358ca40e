/*
 * Shows the first doctor appointment's date on the settings screen whenever the observed value
 * changes. The fragment must have a view, or requireView throws.
 */
package app.settings

import android.widget.TextView

import androidx.lifecycle.Observer

import app.resources.ResourceIds

import app.model.entity.Appointment

import com.ixnonia.beingdad.customviews.CustomBanner
import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.ToolsAndSettingsFragment

import app.util.formatDate

class DoctorBannerObserver<T>(private val fragment: ToolsAndSettingsFragment) : Observer<T> {
    override fun onChanged(appointment: T) {
        // A null value changes nothing, so the banner keeps its previous text. A non-Appointment
        // value throws ClassCastException here.
        val appointment = appointment as Appointment?

        if (appointment != null) {
            // Finds the banner in the fragment's root view, then the banner's bottom TextView
            // inside it.
            fragment.requireView().findViewById<CustomBanner>(ResourceIds.toolsFirstDoctorAppointment)
                .findViewById<TextView>(ResourceIds.txtBannerBottom).text = formatDate(
                appointment.appointmentDate)
        }

    }
}
