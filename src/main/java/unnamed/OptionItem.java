package unnamed;

/**
 * One option of a choice (ResettableState selects the first, MultiStepFunction looks one up by
 * index); DispatchTask hands its value to the option's callback.
 */
public final class OptionItem {
    public final Object value;

    public OptionItem(Object value) {
        this.value = value;
    }
}
