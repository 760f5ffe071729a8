package unnamed;

/**
 * What takes a text handed to it (ActionHandler 3 and 15, the method reference that the image
 * search's emoji row makes of EmojiRecents.onEmojiUsed): EmojiRecents takes a used emoji.
 */
public interface Sink {
    void accept(String value);
}
