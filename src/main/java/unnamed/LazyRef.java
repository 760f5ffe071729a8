package unnamed;

/**
 * A value made on first use (LazyValue2, the first commit's copy of Kotlin's unsafe lazy).
 */
public interface LazyRef {
    Object getValue();
}
