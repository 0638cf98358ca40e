package app.util

/**
 * Holds a single shared [INSTANCE] of this class.
 */
class Holder {

    companion object {
        /**
         * JvmField exposes INSTANCE as a static field for Java callers.
         */
        @JvmField
        val INSTANCE = Holder()
    }
}
