package unnamed;

/**
 * What a Nostr mention or nostr: link in a message is spoken as (MarkdownRenderer.nostrEntityInfo): the entity's
 * bech32 as key and the text that stands for it; a null key when nothing does, so it is spoken as a space.
 */
public final class NostrEntityLabel {
    public final String key;
    public final String text;

    public NostrEntityLabel(String key, String text) {
        this.key = key;
        this.text = text;
    }
}
