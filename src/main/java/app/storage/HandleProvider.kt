/*
 * Supplies a Resolver.Handle through a single getter method.
 */
package app.storage

interface HandleProvider {
    fun getHandle(): Resolver.Handle
}
