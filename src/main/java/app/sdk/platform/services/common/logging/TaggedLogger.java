package app.sdk.platform.services.common.logging;

import java.util.Locale;

/**
 * A log tag and a prefix for the messages logged under it.
 */
public final class TaggedLogger {
    public final String tag;
    private final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String format(String message, Object... args) {
        return prefix + String.format(Locale.US, message, args);
    }
}
