package app.sneaker

import com.irozon.sneaker.Sneaker

/**
 * A [Runnable] that, when executed, dismisses the [Sneaker] and notifies its dismiss listener.
 */
class DismissTask(@JvmField val sneaker: Sneaker) : Runnable {

    /**
     * Hides first, then notifies; a null listener only skips the callback.
     */
    override fun run() {
        sneaker.hide()
        sneaker.dismissListener?.onDismiss()
    }
}
