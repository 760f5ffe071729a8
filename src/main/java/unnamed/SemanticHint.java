package unnamed;

/**
 * What a text to be spoken is known to be, beyond its runs; ParagraphWrapper's projected text
 * gives None, the one hint any file names.
 */
public enum SemanticHint {
    None
}
