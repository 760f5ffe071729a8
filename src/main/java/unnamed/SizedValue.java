package unnamed;

/**
 * A value ranked by its size (LargeSizedValue, ThrowableWrapper, ErrorResult: an error ranks
 * above every value); SwitchableSuspendLambda compares two by size.
 */
public abstract class SizedValue {
    public final int size;

    public SizedValue(int size) {
        this.size = size;
    }
}
