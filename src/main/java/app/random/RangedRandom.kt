/*
 * Holds a Random with a double value, a float speed, nullable overrides for both, and min, max and
 * step settings.
 */
package app.random

import java.util.Random

class RangedRandom(val random: Random) {
    var value = 0.0
    var valueOverride: Double? = null
    var speed = 0.0f
    var speedOverride: Float? = null
    var min = -1f
    var max = 1f
    var step = 0.2f
}
