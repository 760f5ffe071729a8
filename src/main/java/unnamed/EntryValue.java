package unnamed;

/**
 * A map entry's value that ModalTransform kind 5 keeps when its code is 0 and its state is not
 * empty (no file creates the kind; TypedMap only tests values against this type).
 */
public final class EntryValue {
    public final int code;
    public final String state;

    public EntryValue(int code, String state) {
        this.code = code;
        this.state = state;
    }
}
