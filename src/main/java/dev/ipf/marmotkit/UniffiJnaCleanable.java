/*
 * Adapts a JNA cleaner handle to UniffiCleaner.Cleanable, forwarding clean so that callers can run
 * the registered task before the object is collected.
 */
package dev.ipf.marmotkit;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;
    public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        this.cleanable.clean();
    }
}
