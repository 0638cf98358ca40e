/*
 * A shared action that does nothing when invoked.
 */
package app.tips

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
