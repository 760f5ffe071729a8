/*
 * Stores an 8-bit return value next to a call status in a JNA structure laid out in declared field
 * order for native calls. UniffiByValue is the by-value form used when the structure itself, not a
 * pointer to it, crosses the boundary, and uniffiSetValue$app copies both fields from another
 * instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * The native layout is returnValue then callStatus, as listed here.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
    public static final int $stable = 0;
    public byte returnValue;
    public UniffiRustCallStatus.ByValue callStatus;
    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i forces returnValue to 0, and bit 2 forces a new callStatus; the marker
        // argument plays no part. For i = 2 with returnValue 7, the result keeps 7 and gets a new
        // status.
        this((i & 1) != 0 ? (byte) 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU8() {
        // Mask 3 replaces both arguments, so the null here never reaches callStatus.
        this((byte) 0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // After this call, both structures reference the same callStatus object.
    public final void uniffiSetValue$app(UniffiForeignFutureStructU8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (byte) 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue() {
            // Yields returnValue 0 and a non-null status, as in the outer class.
            this((byte) 0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
