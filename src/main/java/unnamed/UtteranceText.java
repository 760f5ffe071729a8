package unnamed;

import java.util.List;

/**
 * The text an utterance would speak for a list of message texts (TtsController refuses to start
 * when it is empty).
 */
public final class UtteranceText {
    private UtteranceText() {
    }

    /** The texts trimmed, the blank ones left out, joined by a space (**reading chosen**: only its emptiness is read). */
    public static String build(List texts) {
        StringBuilder text = new StringBuilder();
        for (Object item : texts) {
            String trimmed = ((String) item).trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(trimmed);
        }
        return text.toString();
    }
}
