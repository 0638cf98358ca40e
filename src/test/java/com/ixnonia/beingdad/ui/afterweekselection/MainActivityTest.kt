/*
 * Tests MainActivity's navigation and its shopping-list dialog. launch runs the activity through
 * setup and then idles the main looper. destination reads the current nav destination id, and
 * texts gathers the text of every TextView in a view tree.
 */
package com.ixnonia.beingdad.ui.afterweekselection

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.ixnonia.beingdad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Without an argument, the intent carries no extras.
     */
    private fun launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Visibility is not checked, so hidden TextViews are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.navHostFragment).currentDestination!!.id

    @Test
    fun pushExtrasOpenTheirSectionAndPopupThenBarAndDrawerSwitchSections() {
        // All extras are strings: screen selects the section, is_popup "1" asks for the popup, and
        // title and body fill it.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("screen", "settings").putExtra("is_popup", "1").putExtra("title", "Week 21").putExtra("body", "New tips")
        val activity = launch(intent)

        assertEquals(R.id.navigation_settings, activity.destination())
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Week 21", "New tips")))

        // Setting selectedItemId fires the bottom bar's listener as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_tips
        assertEquals(R.id.navigation_tips, activity.destination())
        val drawer = activity.findViewById<NavigationView>(R.id.drawerNav)
        // The drawer item is passed straight to the activity's listener rather than clicked.
        activity.onNavigationItemSelected(drawer.menu.findItem(R.id.navigation_diary))
        assertEquals(R.id.navigation_diary, activity.destination())
    }

    @Test
    fun shoppingListIsFilledFromTheArrayOnceAndKeepsItsChecks() {
        val activity = launch()
        // The DAO is read synchronously here, not through LiveData.
        val dao = activity.getMainViewModel().settingsRepository.shoppingItemDao
        val defaults = activity.resources.getStringArray(R.array.shoppingList).toList()
        val item = activity.findViewById<NavigationView>(R.id.drawerNav).menu.findItem(R.id.navigation_shopping_list)

        // Selects the drawer item, idles so the dialog shows and any prefill runs, and returns the
        // newest alert dialog.
        val open = { activity.onNavigationItemSelected(item); shadowOf(Looper.getMainLooper()).idle(); ShadowAlertDialog.getLatestAlertDialog() }

        var dialog = open()
        // The first opening fills the DAO from R.array.shoppingList in array order.
        assertEquals(defaults, dao.getAll().map { it.item })
        // Checks the second row; the positive button saves, and idling lets the save finish.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only index 1 may be checked after saving.
        assertEquals(listOf(1), dao.getAll().withIndex().filter { it.value.isChecked }.map { it.index })

        dialog = open()
        // Reopening must not add the defaults again, and the saved check must reappear in the
        // dialog.
        assertEquals(defaults.size, dao.getAll().size)
        assertTrue(dialog.listView.isItemChecked(1))
    }
}
