package unnamed;

/**
 * A slot holding the int it is built with (Defaults2 shares one built with 0).
 */
public final class ValueSlot {
    public final int value;

    public ValueSlot(int value) {
        this.value = value;
    }
}
