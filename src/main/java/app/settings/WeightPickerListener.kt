/*
 * Saves the index of the clicked weight-unit option in holder for the confirm listener.
 */
package app.settings

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class WeightPickerListener(private val holder: Ref.IntRef) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, position: Int) {
        holder.element = position
    }
}
