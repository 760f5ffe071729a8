/*
 * Encodes a media locator as two strings, kind then value, and decodes them in that same order.
 */
package dev.ipf.marmotkit;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeMediaLocatorFfi implements FfiConverterRustBuffer<MediaLocatorFfi> {
    @NotNull
    public static final FfiConverterTypeMediaLocatorFfi INSTANCE = new FfiConverterTypeMediaLocatorFfi();

    private FfiConverterTypeMediaLocatorFfi() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull MediaLocatorFfi value) {
        // The size is the two string sizes added together.
        long sizeForField$iv = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getKind());
        return sizeForField$iv + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getValue());
    }

    @Override
    public void write(@NotNull MediaLocatorFfi value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getKind(), buf);
        FfiConverterString.INSTANCE.write(value.getValue(), buf);
    }

    @Override
    @NotNull
    public MediaLocatorFfi read(@NotNull ByteBuffer buf) {
        // The first read fills kind and the second fills value, because Java evaluates arguments
        // left to right. Swapping the write order would swap the two fields.
        return new MediaLocatorFfi(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }
}
