package unnamed;

/**
 * The direction of the text at a selection anchor (compose-ui's ResolvedTextDirection), as the
 * selection saver (OpcodeFunction 20) stores it by name.
 */
public enum TextDir {
    Ltr,
    Rtl
}
