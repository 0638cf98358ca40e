// Stand-in for AppIntro (not served here): a slide showing its title, image and description on its background.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.github.appintro.model.SliderPage

class AppIntroFragment : Fragment() {

    /**
     * Builds its own vertical layout in code, whereas AppIntro inflates a layout resource for the
     * slide.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        if (args.getInt(BACKGROUND) != 0) layout.setBackgroundResource(args.getInt(BACKGROUND))
        layout.addView(slideText(args.getCharSequence(TITLE), args.getInt(TITLE_FONT)))
        layout.addView(ImageView(requireContext()).apply {
            if (args.getInt(IMAGE) != 0) setImageResource(args.getInt(IMAGE))
        })
        layout.addView(slideText(args.getCharSequence(DESCRIPTION), args.getInt(DESCRIPTION_FONT)))
        return layout
    }

    private fun slideText(text: CharSequence?, fontRes: Int) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        if (fontRes != 0) typeface = ResourcesCompat.getFont(context, fontRes)
    }

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val IMAGE = "image"
        private const val TITLE_FONT = "titleFont"
        private const val DESCRIPTION_FONT = "descriptionFont"
        private const val BACKGROUND = "background"

        /**
         * Takes no colour arguments, unlike AppIntro's `newInstance`, which also accepts
         * background, title and description colours.
         */
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            titleTypefaceFontRes: Int = 0,
            descriptionTypefaceFontRes: Int = 0,
            backgroundDrawable: Int = 0
        ) = AppIntroFragment().apply {
            arguments = Bundle().apply {
                putCharSequence(TITLE, title)
                putCharSequence(DESCRIPTION, description)
                putInt(IMAGE, imageDrawable)
                putInt(TITLE_FONT, titleTypefaceFontRes)
                putInt(DESCRIPTION_FONT, descriptionTypefaceFontRes)
                putInt(BACKGROUND, backgroundDrawable)
            }
        }

        fun newInstance(sliderPage: SliderPage) = with(sliderPage) {
            newInstance(title, description, imageDrawable, titleTypefaceFontRes, descriptionTypefaceFontRes, backgroundDrawable)
        }
    }
}
