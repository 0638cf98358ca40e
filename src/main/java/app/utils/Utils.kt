/*
 * Checks whether the default locale's language matches Language.TURKISH, and looks up a string
 * resource id by name, which is 0 when none exists.
 */
package app.utils

import android.content.Context
import app.model.types.Language
import java.util.Locale

fun isTurkish(): Boolean = Locale.getDefault().language == Locale(Language.TURKISH.value).language

fun Context.getResourceId(name: String): Int = resources.getIdentifier(name, "string", packageName)
