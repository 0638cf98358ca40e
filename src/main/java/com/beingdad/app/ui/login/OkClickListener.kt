/*
 * A dialog button listener that does nothing, shared as one instance because it holds no state.
 */
package com.beingdad.app.ui.login

import android.content.DialogInterface

class OkClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}

    companion object {
        val instance = OkClickListener()
    }
}
