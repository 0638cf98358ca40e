/*
 * Inflates a settings row and configures it from XML: the rowTextUpper attribute becomes the
 * label, and showRowLine, true by default, decides whether the separator line is made visible.
 */
package com.ixnonia.beingdad.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.ResourceIds
import com.ixnonia.beingdad.R

class CustomSettingsRow : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.custom_settings_row, this, true)
        val attributesArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSettingsRow, 0, 0)
        val textUpper = attributesArray.getString(R.styleable.CustomSettingsRow_rowTextUpper)
        val showRowLine = attributesArray.getBoolean(R.styleable.CustomSettingsRow_showRowLine, true)
        rootView.findViewById<TextView>(ResourceIds.txtUpper).text = textUpper
        // This only ever sets the line visible; when the attribute is false, the line keeps
        // whatever visibility the layout gives it.
        if (showRowLine) {
            rootView.findViewById<View>(ResourceIds.settingsRowLine)
                .visibility = VISIBLE
        }
        attributesArray.recycle()
    }
}
