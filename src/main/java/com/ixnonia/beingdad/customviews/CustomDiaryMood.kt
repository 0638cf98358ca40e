/*
 * Shows a mood picker card for one named person: the constructor reads the owner label from XML,
 * inflates the card and wires three image buttons. Tapping an image records a mood code in
 * selectedMood and shows that image's highlighted drawable. It also gives the other two images
 * their plain drawables and reveals the description field. Callers read selectedMood and
 * tilMoodDes afterwards to collect the answer.
 */
package com.ixnonia.beingdad.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.resources.ResourceIds
import com.google.android.material.textfield.TextInputLayout
import com.ixnonia.beingdad.R

class CustomDiaryMood : CardView {
    private var moodOwner = ""
    /**
     * Mood code chosen by the user: 0 until an image is tapped, then 1 for bad, 2 for normal and 3
     * for good.
     */
    var selectedMood = 0
    var tilMoodDes: TextInputLayout

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomDiaryMood, 0, 0)
        moodOwner = attributesArray.getString(R.styleable.CustomDiaryMood_moodOwner).orEmpty()
        attributesArray.recycle()

        val rootView = LayoutInflater.from(context).inflate(R.layout.custom_diary_mood, this, true)
        tilMoodDes = rootView.findViewById(R.id.tilMoodDesc)
        findViewById<TextView>(ResourceIds.txtMoodOwner).text = moodOwner
        // Listeners are attached only after inflation, because they look up the child images by
        // id.
        setMoodListeners(context)
    }

    private fun setMoodListeners(context: Context) {
        findViewById<ImageView>(ResourceIds.imgBad).setOnClickListener { bad ->
            selectedMood = 1
            bad.background = context.getDrawable(R.drawable.img_bad)
            findViewById<ImageView>(ResourceIds.imgNormal).background =
                context.getDrawable(R.drawable.img_raw_meh)
            findViewById<ImageView>(ResourceIds.imgGood).background =
                context.getDrawable(R.drawable.img_raw_good)
            // The description field stays visible once any mood is picked, because none of the
            // listeners hides it again.
            findViewById<TextInputLayout>(ResourceIds.tilMoodDesc).visibility = VISIBLE
        }
        findViewById<ImageView>(ResourceIds.imgNormal).setOnClickListener { normal ->
            selectedMood = 2
            findViewById<ImageView>(ResourceIds.imgBad).background =
                context.getDrawable(R.drawable.img_raw_bad)
            normal.background = context.getDrawable(R.drawable.img_meh)
            findViewById<ImageView>(ResourceIds.imgGood).background =
                context.getDrawable(R.drawable.img_raw_good)
            findViewById<TextInputLayout>(ResourceIds.tilMoodDesc).visibility = VISIBLE
        }
        findViewById<ImageView>(ResourceIds.imgGood).setOnClickListener { good ->
            selectedMood = 3
            findViewById<ImageView>(ResourceIds.imgBad).background =
                context.getDrawable(R.drawable.img_raw_bad)
            findViewById<ImageView>(ResourceIds.imgNormal).background =
                context.getDrawable(R.drawable.img_raw_meh)
            good.background = context.getDrawable(R.drawable.img_good)
            findViewById<TextInputLayout>(ResourceIds.tilMoodDesc).visibility = VISIBLE
        }
    }
}
