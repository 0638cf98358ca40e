package app.sneaker.listener

/**
 * A listener that will inform you when the [Sneaker] was dismissed.
 */
interface DismissListener {
    /**
     * Called by DismissTask right after the sneaker is hidden.
     */
    fun onDismiss()
}
