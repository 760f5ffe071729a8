package unnamed;

/**
 * The styles of a message preview's spans, in the ordinal order that the chat list row styles them
 * (ComposeLambda4): 0 code (monospace on a tinted background), 1 bold, 2 italic, 3 struck through.
 */
public enum InlineStyle {
    Code,
    Strong,
    Emph,
    Strikethrough
}
