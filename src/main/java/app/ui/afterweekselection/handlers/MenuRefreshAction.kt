/*
 * Redraws the activity's options menu and then refreshes its views when invoked.
 */
package app.ui.afterweekselection.handlers

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity

class MenuRefreshAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.invalidateOptionsMenu()
        activity.refreshViews()
    }
}
