package unnamed;

/**
 * An option that carries a value, under the name DispatchTask 3 reads it by (a picked option's value
 * set into its state). OptionItem is one.
 */
public abstract class ValueOption {
    public final Object value;

    protected ValueOption(Object value) {
        this.value = value;
    }
}
