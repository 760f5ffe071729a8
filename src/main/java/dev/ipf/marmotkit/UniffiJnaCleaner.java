/*
 * Implements UniffiCleaner on the shared JNA cleaner. register passes the object and task to it
 * and wraps the returned handle in UniffiJnaCleanable.
 */
package dev.ipf.marmotkit;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner = Cleaner.getCleaner();

    public UniffiJnaCleaner() {
    }

    @Override
    public UniffiCleaner.Cleanable register(Object value, Runnable cleanUpTask) {
        return new UniffiJnaCleanable(this.cleaner.register(value, cleanUpTask));
    }
}
