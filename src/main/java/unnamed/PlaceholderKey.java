package unnamed;

/** A placeholder's key: an int value (Placeholders.zeroKey holds 0). */
public final class PlaceholderKey {
    public final int value;

    public PlaceholderKey(int value) {
        this.value = value;
    }
}
