/*
 * Opens the main activity on the diary screen and drives the today entry dialog through its
 * positive button. Pressing save with no mood, or with only the user's mood, must keep the dialog
 * open and leave the list empty. Once the partner's mood and a description are added, the dialog
 * must close. The list then shows one row with that description, and the chart plots one point per
 * data set.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.customviews.CustomDiaryMood
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.leinardi.android.speeddial.FabWithLabelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiaryFragmentTest {

    @Test
    fun entryWithBothMoodsIsSavedAndShownOneWithoutIsNot() {
        // Signs auth out before the activity starts, so the diary opens without a user.
        FirebaseAuth.getInstance().reset()
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("screen", "diary")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Lets the fragment finish its start-up work, so the list view can be found.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyDiaryEntryList)

        activity.findViewById<FabWithLabelView>(R.id.fab_today).fab.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        val you = dialog.getCustomView().findViewById<CustomDiaryMood>(R.id.moodYou)
        val partner = dialog.getCustomView().findViewById<CustomDiaryMood>(R.id.moodPartner)
        // The first save has no mood chosen, and the second has only the user's "good" mood; both
        // must be refused.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        you.findViewById<View>(R.id.imgGood).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals(0, list.adapter!!.itemCount)

        partner.findViewById<View>(R.id.imgBad).performClick()
        // The description typed into the user's mood view is the text the row later shows in
        // `txtMoodDescDad`.
        you.tilMoodDes.editText!!.setText("Slept well")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Slept well", list.getChildAt(0).findViewById<TextView>(R.id.txtMoodDescDad).text.toString())
        val chart = activity.findViewById<LineChart>(R.id.chart)
        // `single()` throws unless each data set holds exactly one point. The first set is
        // expected at 3 and the second at 1, matching "good" for the user and "bad" for the
        // partner.
        assertEquals(listOf(3f, 1f), chart.data!!.dataSets.map { it.values.single().y })
    }
}
