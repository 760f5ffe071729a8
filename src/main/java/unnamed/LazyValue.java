package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first read, once, under a lock: the first commit's name of what Kotlin's
 * lazy(initializer) makes (UniffiLib's instance and cleaner delegates, RelaySubscriber's and NostrEventReaderKt's
 * shared values among others); it hands on to it. SENTINEL is Kotlin's marker of a value not made yet.
 */
public final class LazyValue<T> implements Lazy<T> {
    public static final Object SENTINEL = UNINITIALIZED_VALUE.INSTANCE;

    private final Lazy<T> value;

    public LazyValue(Function0<? extends T> initializer) {
        this.value = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return this.value.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.value.isInitialized();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}
