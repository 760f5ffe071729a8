package unnamed;

/**
 * A value made on first use (LazyValue2, the first commit's copy of Kotlin's unsafe lazy).
 */
public interface LazyRef {
    Object getValue();

    /** The value, made on first use: getValue under the name SuspendBlock.kt's kinds 19 and 20 read it by. */
    default Object resolve() {
        return getValue();
    }
}
