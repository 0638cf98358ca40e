/*
 * Builds a banner from its XML attributes at construction: it reads a type and two strings,
 * inflates one of two child layouts into itself and fills their text views, and nothing updates
 * them afterwards.
 */
package com.ixnonia.beingdad.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.ResourceIds
import com.ixnonia.beingdad.R

class CustomBanner : RelativeLayout {

    private var upperText = ""
    private var bottomText = ""
    private var bannerType = 0

    enum class BannerType(val value: Int) {
        ONE_TEXTVIEW(1),
        TWO_TEXTVIEW(2)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomBanner, 0, 0)
        bannerType =
            attributesArray.getInteger(
                R.styleable.CustomBanner_bannerType,
                BannerType.ONE_TEXTVIEW.value
            )
        // orEmpty turns a missing attribute into an empty string rather than null.
        upperText = attributesArray.getString(R.styleable.CustomBanner_bannerTextUpper).orEmpty()
        bottomText = attributesArray.getString(R.styleable.CustomBanner_bannerTextBottom).orEmpty()
        attributesArray.recycle()

        if (bannerType == BannerType.TWO_TEXTVIEW.value) {
            LayoutInflater.from(context).inflate(R.layout.custom_banner_two_textview, this, true)
            findViewById<TextView>(ResourceIds.txtBannerUpper).text = upperText
            findViewById<TextView>(ResourceIds.txtBannerBottom).text = bottomText
        } else {
            LayoutInflater.from(context).inflate(R.layout.custom_banner, this, true)
            findViewById<TextView>(ResourceIds.txtSingle).text = upperText
        }
    }
}
