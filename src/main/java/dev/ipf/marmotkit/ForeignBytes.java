package dev.ipf.marmotkit;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * Bytes that the JVM owns, lent to the native side (ffi_marmot_uniffi_rustbuffer_from_bytes copies
 * them). Field order is the native layout.
 */
@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
    public int len;
    public Pointer data;

    public static class ByValue extends ForeignBytes implements Structure.ByValue {
    }
}
