// Stand-in for AppIntro (not served here): the content of one slide.
package com.github.appintro.model

data class SliderPage(
    val title: CharSequence? = null,
    val description: CharSequence? = null,
    val imageDrawable: Int = 0,
    val titleTypefaceFontRes: Int = 0,
    val descriptionTypefaceFontRes: Int = 0,
    val backgroundDrawable: Int = 0
)
