package unnamed;

/**
 * One option of a choice (ResettableState selects the first, MultiStepFunction looks one up by
 * index); DispatchTask hands its value to the option's callback (kind 0) or sets it into a state (kind 3,
 * as a ValueOption).
 */
public final class OptionItem extends ValueOption {
    /** The option's key: MultiStepFunction 0 selects and loads an option by it. */
    public final String key;

    public OptionItem(Object value) {
        this(String.valueOf(value), value);
    }

    public OptionItem(String key, Object value) {
        super(value);
        this.key = key;
    }
}
