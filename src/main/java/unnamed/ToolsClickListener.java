/*
 * Click listener that opens one of the ToolsAndSettingsFragment screens, using the fragment held
 * in target. Modes 0 to 5 map in order to the week dialog, birth-date picker, height dialog,
 * weight dialog, doctor-appointment picker and Play Store page. Any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings.ToolsAndSettingsFragment;

public final class ToolsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to ToolsAndSettingsFragment on each click and passed to static methods of that class.
     */
    public final Object target;

    public ToolsClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ToolsAndSettingsFragment.showWeekDialog((ToolsAndSettingsFragment) this.target);
                return;
            case 1:
                ToolsAndSettingsFragment.showBirthDatePicker((ToolsAndSettingsFragment) this.target);
                return;
            case 2:
                ToolsAndSettingsFragment.showHeightDialog((ToolsAndSettingsFragment) this.target);
                return;
            case 3:
                ToolsAndSettingsFragment.showWeightDialog((ToolsAndSettingsFragment) this.target);
                return;
            case 4:
                ToolsAndSettingsFragment.showDoctorAppointmentPicker((ToolsAndSettingsFragment) this.target);
                return;
            case 5:
                ToolsAndSettingsFragment.openGooglePlayStore((ToolsAndSettingsFragment) this.target);
                return;
            default:
                throw null;
        }
    }
}
