package com.ixnonia.beingdad.ui.afterweekselection.diary

import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.ixnonia.beingdad.BeingDadApplication

// Used while the fragment is built, before it has a context
fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()

fun Int.resolve(): Int = ContextCompat.getColor(BeingDadApplication.instance, this)
