/*
 * Declares an empty nested Handle type with no members.
 */
package app.storage

interface Resolver {
    interface Handle
}
