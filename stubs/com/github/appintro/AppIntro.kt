// Stand-in for AppIntro (not served here): an activity that shows its slides one at a time, with skip,
// next and done buttons.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Slides change only through the next button, with no swiping or page indicator as in AppIntro,
 * and the button labels are fixed English text rather than translated resources.
 */
abstract class AppIntro : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private var current = 0
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button
    private lateinit var doneButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        skipButton = Button(this).apply { text = "Skip"; setOnClickListener { onSkipPressed(slides[current]) } }
        nextButton = Button(this).apply { text = "Next"; setOnClickListener { showSlide(current + 1) } }
        doneButton = Button(this).apply { text = "Done"; setOnClickListener { onDonePressed(slides[current]) } }
        val buttons = LinearLayout(this).apply {
            addView(skipButton)
            addView(nextButton)
            addView(doneButton)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = CONTAINER_ID }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
            addView(buttons)
        })
    }

    fun addSlide(fragment: Fragment) {
        slides += fragment
        if (slides.size == 1) showSlide(0) else updateButtons()
    }

    private fun showSlide(index: Int) {
        current = index
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, slides[index]).commit()
        updateButtons()
    }

    private fun updateButtons() {
        val last = current == slides.size - 1
        skipButton.visibility = if (last) View.GONE else View.VISIBLE
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    private companion object {
        val CONTAINER_ID = View.generateViewId()
    }
}
