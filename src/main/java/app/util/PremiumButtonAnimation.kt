/*
 * Runs an endless scale animation on one button.
 */
package app.util

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.Button

// Pulses the premium button: scales it up and back, over and over
fun animatePremiumButton(button: Button) {
    // Each property gets a single value, which is the end value; the start is the button's current
    // scale, 1.0 if it is unscaled.
    ObjectAnimator.ofPropertyValuesHolder(
        button,
        PropertyValuesHolder.ofFloat("scaleX", 1.08f),
        PropertyValuesHolder.ofFloat("scaleY", 1.08f)
    ).apply {
        // Each leg takes 700 ms, so one grow-and-shrink cycle takes 1.4 s.
        duration = 700
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
        interpolator = DecelerateInterpolator()
        start()
    }
}
