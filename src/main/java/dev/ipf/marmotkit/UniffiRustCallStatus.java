/*
 * Mirrors a native call status as a JNA structure: a one-byte code followed by an error buffer, in
 * the declared order. The three predicates interpret the code, and Companion.create builds a
 * by-value status from a given code and buffer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public byte code;
    // Starts as a new buffer, so a fresh status has code 0 and a non-null buffer, and reads as
    // success.
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
        public static final int $stable = 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores errorBuf itself rather than a copy.
         */
        public final ByValue create(byte code, RustBuffer.ByValue errorBuf) {
            ByValue byValue = new ByValue();
            byValue.code = code;
            byValue.error_buf = errorBuf;
            return byValue;
        }
    }

    // The codes are 0 for success, 1 for error and 2 for panic; any other value makes all three
    // predicates false.
    public final boolean isError() {
        return this.code == 1;
    }

    public final boolean isPanic() {
        return this.code == 2;
    }

    public final boolean isSuccess() {
        return this.code == 0;
    }
}
