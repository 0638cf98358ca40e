// Stand-in for Sneaker (not served here): a bar shown in the project's SneakerLayout; hide() takes it down.
package com.irozon.sneaker

import android.content.Context
import android.view.ViewGroup
import app.sneaker.SneakerLayout
import app.sneaker.listener.DismissListener

class Sneaker(context: Context) {

    private val sneakerView = SneakerLayout(context)
    var dismissListener: DismissListener? = null

    fun hide() {
        (sneakerView.parent as? ViewGroup)?.removeView(sneakerView)
    }
}
