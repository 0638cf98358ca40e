/*
 * A Boolean function that returns false every time it is invoked.
 */
package app.ui.afterweekselection.handlers

class AlwaysFalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
