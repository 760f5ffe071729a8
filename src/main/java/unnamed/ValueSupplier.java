package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A supplier of a value, called by either name: get (MultiModeHelper's clock, MultiTaskCoroutine's enabled
 * flag, TypedHolder) or invoke (a Kotlin function, as DynamiteLoaderHolder's bounds and AttachmentWorker's
 * counts are). An implementation gives one of the two; the other is the same value.
 */
public interface ValueSupplier extends Function0<Object> {
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
