/*
 * Pairs a 16-bit return value with a native call status in a JNA structure. JNA lays the structure
 * out in the declared field order, so it can be exchanged with native code. The nested
 * UniffiByValue subclass is the form passed and returned by value instead of through a pointer,
 * and uniffiSetValue$app overwrites both fields from another instance.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * JNA places returnValue first and callStatus second, so reordering these names changes the native
 * layout.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    public static final int $stable = 0;
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of i replaces returnValue with 0, and bit 2 replaces callStatus with a new status; the
    // marker is ignored. For i = 2, the given returnValue is kept and callStatus is replaced.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (short) 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Mask 3 sets both bits, so the null passed here is never stored and a default instance holds
    // 0 and a non-null status.
    public UniffiForeignFutureStructU16() {
        this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Only the Java fields are assigned, and callStatus ends up shared by reference with other.
    public final void uniffiSetValue$app(UniffiForeignFutureStructU16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // Uses the same bit rule as the outer class: bit 1 defaults the value to 0 and bit 2
            // supplies a fresh status.
            this((i & 1) != 0 ? (short) 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue() {
            this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
