/*
 * Shows a four-page onboarding slider built on AppIntro and closes itself when the user finishes
 * or skips it. SplashActivity starts it with request code 1903 and moves on to the purchase check
 * when it returns, so both exits lead to the same next step.
 */
package com.ixnonia.beingdad.ui.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import com.github.appintro.model.SliderPage
import com.ixnonia.beingdad.R

class IntroActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every slide uses the Lato font for title and description. Pages 1, 3 and 4 use the
        // named-argument factory, and page 2 wraps the same fields in a SliderPage.
        this.addSlide(
            AppIntroFragment.newInstance(
                title = getString(R.string.introduction_title_1),
                description = getString(R.string.introduction_text_1),
                imageDrawable = R.drawable.intro1,
                titleTypefaceFontRes = R.font.lato,
                descriptionTypefaceFontRes = R.font.lato,
                backgroundDrawable = R.drawable.back_slide1
            )
        )

        this.addSlide(
            AppIntroFragment.newInstance(
                SliderPage(
                    title = getString(R.string.introduction_title_2),
                    description = getString(R.string.introduction_text_2),
                    imageDrawable = R.drawable.intro2,
                    titleTypefaceFontRes = R.font.lato,
                    descriptionTypefaceFontRes = R.font.lato,
                    backgroundDrawable = R.drawable.back_slide2

                )
            )
        )

        // This page uses back_slide4 and the next one reuses back_slide2, so three distinct
        // background drawables are shown.
        this.addSlide(
            AppIntroFragment.newInstance(
                title = getString(R.string.introduction_title_3),
                description = getString(R.string.introduction_text_3),
                imageDrawable = R.drawable.intro3,
                titleTypefaceFontRes = R.font.lato,
                descriptionTypefaceFontRes = R.font.lato,
                backgroundDrawable = R.drawable.back_slide4
            )
        )

        this.addSlide(
            AppIntroFragment.newInstance(
                title = getString(R.string.introduction_title_4),
                description = getString(R.string.introduction_text_4),
                imageDrawable = R.drawable.intro4,
                titleTypefaceFontRes = R.font.lato,
                descriptionTypefaceFontRes = R.font.lato,
                backgroundDrawable = R.drawable.back_slide2
            )
        )
    }

    /**
     * finish() after the library callback closes the intro and returns control to the starting
     * activity. onSkipPressed does the same, so skipping cannot be told apart from completing.
     */
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
    }
}
