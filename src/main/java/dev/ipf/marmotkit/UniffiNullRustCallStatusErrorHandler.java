/*
 * Turns an error status that should not occur into a generic InternalException, through one shared
 * instance.
 */
package dev.ipf.marmotkit;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();
    public static final int $stable = 0;

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue errorBuffer) {
        // Frees the error buffer without reading it, so the caller must not use errorBuffer after
        // lift returns.
        RustBuffer.Companion.free$app(errorBuffer);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
