/*
 * Declares an empty Defaults class with no members or state.
 */
package app.storage

class Defaults
