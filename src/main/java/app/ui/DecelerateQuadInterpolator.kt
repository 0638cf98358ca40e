package app.ui

import android.view.animation.Interpolator

object DecelerateQuadInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (1.0f - Math.pow(1.0 - input, 2.0)).toFloat()
    }
}
