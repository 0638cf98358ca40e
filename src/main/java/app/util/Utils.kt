/*
 * Small helpers for the UI: date and week arithmetic, values in the BecomingDadPreferences file,
 * Firebase sign-in state and calls, connectivity and resource lookups.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.auth.AnonymousSignInListener
import app.auth.UserProfileSyncListener
import app.model.entity.Baby
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

// The pregnancy week: a full pregnancy is counted as 280 days up to the birth date
fun calculateWeek(baby: Baby): Int =
    (280 - Days.daysBetween(LocalDate.now(), baby.birthDate.toLocalDate()).days) / 7

/**
 * Day and month are zero-padded to two digits and the year is printed in full, separated by dots.
 */
fun formatDate(date: DateTime): String = DateTimeFormat.forPattern("dd.MM.yyyy").print(date)

/**
 * Gives 0 until the counter has been written.
 */
fun getOpenCount(context: Context): Int =
    context.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE).getInt("USER_OPEN_COUNT", 0)

fun markLoggedIn(context: Context) {
    // apply writes to disk in the background, but later reads of these preferences see the flag at
    // once.
    context.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE).edit()
        .putBoolean("isAlreadyLogined", true).apply()
}

// true for a guest, to whom "Sign in" is offered: no user, or an anonymous one
val isGuest: Boolean
    get() = Firebase.auth.currentUser?.isAnonymous ?: true

/**
 * With no user this is false, while isGuest is true.
 */
fun isAnonymous(): Boolean = Firebase.auth.currentUser?.isAnonymous == true

fun signInAnonymously(activity: Activity, callback: () -> Unit) {
    // The listener is scoped to the activity, so the Tasks API drops it when the activity stops.
    Firebase.auth.signInAnonymously().addOnCompleteListener(activity, AnonymousSignInListener(callback))
}

fun linkWithCredential(activity: Activity, credential: AuthCredential, callback: () -> Unit, onFailure: () -> Unit) {
    // Needs a signed-in user, such as the anonymous one; with none, !! throws before any call is
    // made.
    Firebase.auth.currentUser!!.linkWithCredential(credential)
        .addOnCompleteListener(activity, UserProfileSyncListener(callback, onFailure))
}

fun isNetworkAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

/**
 * Finds a string resource named like the unit in the app package; getIdentifier gives 0 when there
 * is none.
 */
fun getUnitLabelResId(context: Context, unit: String): Int =
    context.resources.getIdentifier(unit, "string", context.packageName)

/**
 * Both false and a not-yet-set null premium state allow the upgrade.
 */
fun canShowPremiumUpgrade(activity: MainActivity): Boolean = activity.getMainViewModel().premiumState.value != true
