package unnamed;

/** The text-field copy's handle state (v15.k): which selection handles show; None when the text changed. */
public enum a84 {
    None
}
