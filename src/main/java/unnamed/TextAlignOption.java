package unnamed;

/**
 * Compose's TextAlign under the name MediaAttachmentContent's caption texts construct it by
 * (`new TextAlignOption(6)`: End): a TextAlignment, which TextLabel.text hands on to TextViews.text
 * to be resolved to the TextAlign of its value.
 */
public final class TextAlignOption extends TextAlignment {
    public TextAlignOption(int value) {
        super(value);
    }
}
