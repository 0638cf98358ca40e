/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.ixnonia.beingdad.ui.afterweekselection.diary

class EmptyCallback private constructor() : () -> Unit {

    companion object {
        val instance = EmptyCallback()
    }

    override fun invoke() = {}()
}
