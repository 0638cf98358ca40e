/*
 * Tests of the settings screen, run against data stored through the Room repositories before the
 * activity starts. The stored data is a baby due 210 days ahead and preferences of Turkish, metres
 * and kilograms. One test changes the height unit through a list dialog; the other changes the
 * pregnancy week through a bottom sheet. Each checks both the row text and the main view model's
 * state. Room works off the main thread, so every check goes through `waitFor`.
 */
package com.ixnonia.beingdad.ui.afterweekselection.toolsandsettings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.model.entity.Baby
import app.model.entity.PreferencesEntity
import app.model.types.DistanceUnit
import app.model.types.Language
import app.model.types.WeightUnit
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsAndSettingsFragmentTest {

    /**
     * Set again in `openSettings` before each test, so every test gets a fresh activity.
     */
    private lateinit var activity: MainActivity

    @Before
    fun openSettings() {
        FirebaseAuth.getInstance().reset()
        val app = RuntimeEnvironment.getApplication() as BeingDadApplication
        val data = app.appComponent.mainComponent().build().parent
        runBlocking {
            // A due date 280 − 70 = 210 days from now means 70 days along, which is 70 / 7 = 10
            // weeks; hence "10. week".
            data.babyRepositoryProvider.get().insert(Baby(DateTime().plusDays(280 - 70)))
            data.settingsRepositoryProvider.get().insert(PreferencesEntity(Language.TURKISH, DistanceUnit.METER, WeightUnit.KG))
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app).putExtra("screen", "settings"))
            .setup().get()
        // Waiting here makes sure the seeded data has reached the screen before any test clicks on
        // it.
        waitFor("10. week") { row(R.id.settingsWeek) }
    }

    @Test
    fun heightUnitChangeIsStoredWithTheLanguageKept() {
        assertEquals("Centimetres", row(R.id.settingsHeight))
        activity.findViewById<View>(R.id.settingsHeight).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 is the second entry in the unit list. The result expected below maps it to
        // `INCH`, shown as "Inches".
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor("Inches") { row(R.id.settingsHeight) }
        // Only the distance unit changes; the seeded Turkish language and kilograms must stay as
        // they were.
        assertEquals(PreferencesEntity(Language.TURKISH, DistanceUnit.INCH, WeightUnit.KG),
            activity.getMainViewModel().settingsState.value)
    }

    @Test
    fun weekChangeStoresANewBirthDate() {
        activity.findViewById<View>(R.id.settingsWeek).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Week 20, day 3 is 20 × 7 + 3 = 143 days along. The new birth date is therefore 280 − 143
        // = 137 days from today.
        sheet.findViewById<NumberPicker>(R.id.weekPicker)!!.value = 20
        sheet.findViewById<NumberPicker>(R.id.dayPicker)!!.value = 3
        sheet.findViewById<View>(R.id.btnBottomSheetOk)!!.performClick()

        waitFor("20. week") { row(R.id.settingsWeek) }
        assertEquals(LocalDate.now().plusDays(280 - 143), activity.getMainViewModel().babyState.value!!.birthDate.toLocalDate())
    }

    /**
     * Reads the lower text line (`txtBottom`) inside the settings row with the given id.
     */
    private fun row(id: Int) = activity.findViewById<View>(id).findViewById<TextView>(R.id.txtBottom).text.toString()

    // Room writes and reads on its own threads
    private fun waitFor(expected: String, actual: () -> String) {
        // Polls up to 200 times, sleeping 10 ms after each miss. If the text never matches, the
        // final `assertEquals` reports the last value seen.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (actual() == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, actual())
    }
}
