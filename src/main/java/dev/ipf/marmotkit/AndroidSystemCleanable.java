/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to the library's UniffiCleaner.Cleanable by passing
 * clean straight through.
 */
package dev.ipf.marmotkit;

import java.lang.ref.Cleaner;

final class AndroidSystemCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    public AndroidSystemCleanable(Cleaner.Cleanable cleanable) {
        // Rejects a null cleanable at construction, so clean never hits a null field.
        cleanable.getClass();
        this.cleanable = cleanable;
    }

    @Override // dev.ipf.marmotkit.UniffiCleaner.Cleanable
    public void clean() {
        this.cleanable.clean();
    }
}
