package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The text weight that the nostr event views pass in Text's weight slot while their masks leave it at
 * its default (NostrEventReaderKt: the title and the event type label): unspecified, so the style's
 * own weight stands, as Text's default does.
 */
public final class TextColors {
    public static final FontWeight Unspecified = null;

    private TextColors() {
    }
}
