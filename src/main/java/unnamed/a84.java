package unnamed;

/**
 * The text-field copy's handle state (v15.k), foundation's HandleState: no handle (None, also when the text changed),
 * the selection's handles (Selection) or the cursor's (Cursor).
 */
public enum a84 {
    None,
    Selection,
    Cursor
}
