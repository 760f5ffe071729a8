/*
 * Registers clean-up actions with the system-wide cleaner from android.system.SystemCleaner and
 * wraps each registration as an AndroidSystemCleanable.
 */
package dev.ipf.marmotkit;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;
import java.util.Objects;

final class AndroidSystemCleaner implements UniffiCleaner {
    private final Cleaner cleaner = SystemCleaner.cleaner();

    public final Cleaner getCleaner() {
        return this.cleaner;
    }

    @Override // dev.ipf.marmotkit.UniffiCleaner
    public UniffiCleaner.Cleanable register(Object obj, Runnable runnable) {
        // Both arguments must be non-null. The runnable is run once obj becomes phantom reachable,
        // or earlier through clean.
        obj.getClass();
        runnable.getClass();
        return new AndroidSystemCleanable(Objects.requireNonNull(this.cleaner.register(obj, runnable)));
    }
}
