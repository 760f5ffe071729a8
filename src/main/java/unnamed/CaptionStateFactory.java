package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the media picker's caption (MediaPreviewContent.MediaPickerGrid's rememberSaveable): a text state that
 * starts from the text handed in (empty when none), which the caption field edits and the send takes.
 */
public final class CaptionStateFactory implements Function0 {
    public final String initialText;
    public final byte kind;

    public CaptionStateFactory(String initialText, byte kind) {
        this.initialText = initialText;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("CaptionStateFactory kind " + this.kind);
        }
        return UiFactories.mutableStateOf(this.initialText == null ? "" : this.initialText);
    }
}
