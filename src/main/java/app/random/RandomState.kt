/*
 * Holds a Random with a float value and speed, each with a nullable override.
 */
package app.random

import java.util.Random

class RandomState(val random: Random) {
    var value = 0.0f
    var valueOverride: Float? = null
    var speed = 0.0f
    var speedOverride: Float? = null
}
