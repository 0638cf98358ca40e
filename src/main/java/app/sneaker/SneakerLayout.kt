/*
 * Builds a full-width, wrap-height LinearLayout with a fixed id and places a custom view first
 * among its children.
 */
package app.sneaker

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ixnonia.beingdad.R

class SneakerLayout : LinearLayout {

    val defaultId = -100000

    constructor(context: Context) : super(context) {
        id = R.id.mainLayout
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setCustomView(view: View) {
        // Index 0 inserts it ahead of any existing children.
        addView(view, 0)
    }
}
