package unnamed;

/** A saved composer expansion: its mode and, for a manual one, its height in dp. */
public final class ValueSetting {
    public final ExpansionMode mode;
    public final Float value;

    public ValueSetting(ExpansionMode mode, Float value) {
        this.mode = mode;
        this.value = value;
    }
}
