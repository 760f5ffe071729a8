package unnamed;

/** A key and its amount; OpcodeFunction 13 saves it as [key, saved amount]. */
public final class LabeledValue {
    public final String key;
    public final int amount;

    public LabeledValue(String key, int amount) {
        this.key = key;
        this.amount = amount;
    }
}
