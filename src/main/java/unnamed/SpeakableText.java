package unnamed;

import java.util.Locale;
import kotlin.text.Regex;

/**
 * How a text is made speakable (MarkdownSpeechRenderer): runs of whitespace collapse to one space (COLLAPSE_PATTERN,
 * each match kept from its end: ChatViewModelShared$realtimeEmoji$1 25), and a link is compared with its label in
 * one form (normalizeLink). Reading chosen: no file gives the pattern; collapseAndTrim's "one space followed by its
 * text from keepStart" is a whitespace run's.
 */
public final class SpeakableText {
    private SpeakableText() {
    }

    public static final Regex COLLAPSE_PATTERN = new Regex("\\s+");

    /**
     * A link as a label that only repeats it reads: lower case, without its scheme, a leading "www." and
     * trailing slashes, so "https://www.Example.org/" and "example.org" are one link.
     */
    public static String normalizeLink(String link) {
        String value = link.trim().toLowerCase(Locale.ROOT).replaceFirst("^[a-z][a-z0-9+.-]*://", "");
        if (value.startsWith("www.")) {
            value = value.substring(4);
        }
        int end = value.length();
        while (end > 0 && value.charAt(end - 1) == '/') {
            end--;
        }
        return value.substring(0, end);
    }
}
