package unnamed;

/**
 * One option of a choice (ResettableState selects the first, MultiStepFunction looks one up by
 * index); DispatchTask hands its value to the option's callback.
 */
public final class OptionItem {
    public final Object value;
    /** The option's key: MultiStepFunction 0 selects and loads an option by it. */
    public final String key;

    public OptionItem(Object value) {
        this(String.valueOf(value), value);
    }

    public OptionItem(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
