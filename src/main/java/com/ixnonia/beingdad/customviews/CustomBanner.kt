package com.ixnonia.beingdad.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources.ResourceIds
import app.resources.StyleableIds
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
            context.obtainStyledAttributes(attrs, StyleableIds.CustomBanner, 0, 0)
        bannerType =
            attributesArray.getInteger(
                2,
                BannerType.ONE_TEXTVIEW.value
            )
        upperText = attributesArray.getString(1).orEmpty()
        bottomText = attributesArray.getString(0).orEmpty()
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
