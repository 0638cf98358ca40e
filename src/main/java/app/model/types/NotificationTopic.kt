/*
 * Topic strings "tr" and "en", the same codes Language uses; it has no reverse lookup.
 */
package app.model.types

enum class NotificationTopic(val topic: String) {
    TURKISH("tr"), ENGLISH("en")
}
