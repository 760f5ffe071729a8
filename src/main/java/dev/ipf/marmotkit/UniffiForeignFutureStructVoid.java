/*
 * Holds just a native call status in a JNA structure, for calls that produce no value. The
 * UniffiByValue subclass is the version passed by value across the native boundary, and
 * uniffiSetValue$app replaces the status with the one held by another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * Only callStatus is laid out, so the structure has the status layout alone.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    public static final int $stable = 0;
    public UniffiRustCallStatus.ByValue callStatus;
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i swaps the given callStatus for a new status object; the marker is not read.
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid() {
        // Mask 1 means the null passed here is replaced, so a default instance always has a
        // status.
        this((UniffiRustCallStatus.ByValue) null, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Copies the reference, leaving this and other sharing one status object.
    public final void uniffiSetValue$app(UniffiForeignFutureStructVoid other) {
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue() {
            // Mask 1 again turns the null into a fresh status for the by-value form.
            this((UniffiRustCallStatus.ByValue) null, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
