/*
 * Wraps a 64-bit return value and a call status in a JNA structure whose fields are laid out in
 * the declared order for native interop. The UniffiByValue subclass is what gets passed or
 * returned by value, and uniffiSetValue$app copies both field values from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * JNA uses this list as the memory order, placing returnValue before callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    public static final int $stable = 0;
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus;
    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i substitutes 0L for returnValue, and bit 2 substitutes a new status for
        // callStatus; the trailing marker is unused.
        this((i & 1) != 0 ? 0L : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU64() {
        // Because mask 3 sets both bits, the null status passed here is replaced by a new one.
        this(0L, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Assigns the fields only; the status object is shared with other rather than duplicated.
    public final void uniffiSetValue$app(UniffiForeignFutureStructU64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // For i = 0, both given arguments are kept as they are.
            this((i & 1) != 0 ? 0L : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue() {
            this(0L, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
