package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A shown item's state (BootstrapCoroutine 2): whether it is active and the payload it shows, both observable; a
 * status other than pending clears both. A text attachment's document is drawn with the holder's two Markdown styles
 * (ComposeLambda4 23: the blocks in [markdownStyle], a quote's text in [secondaryStyle]; the plain text in the first).
 */
public final class ThemeHolder2 {
    public final MutableState<Boolean> active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Object> payload = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MarkdownStyle markdownStyle;
    public final MarkdownStyle secondaryStyle;

    /** The overlay a message body is drawn in while this holder is active (MessageScreens.showFullScreenMessage). */
    public final OverlayState overlayState = new OverlayState(this);

    /** Whether the item is shown: a message body's actions open (MessageScreens). */
    public boolean isActive() {
        return active.getValue();
    }

    public ThemeHolder2() {
        this(null, null);
    }

    public ThemeHolder2(MarkdownStyle markdownStyle, MarkdownStyle secondaryStyle) {
        this.markdownStyle = markdownStyle;
        this.secondaryStyle = secondaryStyle;
    }
}
