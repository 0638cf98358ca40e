package app.error

/**
 * A [RuntimeException] carrying a [message] and the [cause] that led to it.
 */
open class WrappedException(message: String, cause: Throwable?) : RuntimeException(message, cause)
