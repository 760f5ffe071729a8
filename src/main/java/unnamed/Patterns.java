package unnamed;

import kotlin.text.Regex;

/** The hex id that a message, group or sender id must be (TtsBar.withPreviewMessage): NostrKeyPatterns' 64 hex digits. */
public final class Patterns {
    public static final Regex HEX_ID = NostrKeyPatterns.hexKeyPattern;

    private Patterns() {
    }
}
