/*
 * Holds a 32-bit return value and a call status as a JNA structure laid out in declared field
 * order, for exchange with native code. UniffiByValue is the variant passed by value rather than
 * by pointer, and uniffiSetValue$app assigns both fields from another instance of the same type.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * This name order fixes the native layout: returnValue comes first and callStatus second.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU32 extends Structure {
    public static final int $stable = 0;
    public int returnValue;
    public UniffiRustCallStatus.ByValue callStatus;
    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // If bit 1 of i is set, returnValue becomes 0; if bit 2 is set, callStatus becomes a
        // freshly built status. For i = 1, only returnValue is replaced.
        this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU32() {
        // Mask 3 discards the null argument, so the default structure starts with 0 and a real
        // status object.
        this(0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // callStatus is assigned by reference, so both instances then point at the same status object.
    public final void uniffiSetValue$app(UniffiForeignFutureStructU32 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU32 implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // With i = 3, both arguments are replaced: 0 for the value and a new status.
            this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue() {
            this(0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
