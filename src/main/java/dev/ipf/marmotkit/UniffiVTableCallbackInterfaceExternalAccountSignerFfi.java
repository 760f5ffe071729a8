/*
 * Describes a table of seven callback function pointers as a JNA structure: six signer operations
 * and a final free callback, through which native code calls back into JVM code. JNA writes each
 * Callback field as a native function pointer, in the declared order. A table is either built
 * directly from its callbacks, or created empty and filled through uniffiSetValue$app.
 * UniffiByValue is the form handed over by value rather than as a pointer.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * This order is the native table layout; moving one name shifts every later slot, so native code
 * would reach the wrong callback.
 */
@Structure.FieldOrder({"publicKey", "signEvent", "nip04Encrypt", "nip04Decrypt", "nip44Encrypt", "nip44Decrypt", "uniffiFree"})
public class UniffiVTableCallbackInterfaceExternalAccountSignerFfi extends Structure {
    public static final int $stable = 0;
    // Every slot starts null unless given a callback, and JNA writes a null Callback field as a
    // null function pointer.
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 publicKey;
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 signEvent;
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 nip04Encrypt;
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 nip04Decrypt;
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 nip44Encrypt;
    public UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 nip44Decrypt;
    // The free callback sits last, after the six operation slots, and has its own callback type.
    public UniffiCallbackInterfaceFree uniffiFree;
    // Stores each callback reference as given; the uniffi-prefixed parameters map one to one onto
    // the unprefixed fields in the same order.
    public UniffiVTableCallbackInterfaceExternalAccountSignerFfi(UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 uniffiPublicKey, UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 uniffiSignEvent, UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 uniffiNip04Encrypt, UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 uniffiNip04Decrypt, UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 uniffiNip44Encrypt, UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 uniffiNip44Decrypt, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.publicKey = uniffiPublicKey;
        this.signEvent = uniffiSignEvent;
        this.nip04Encrypt = uniffiNip04Encrypt;
        this.nip04Decrypt = uniffiNip04Decrypt;
        this.nip44Encrypt = uniffiNip44Encrypt;
        this.nip44Decrypt = uniffiNip44Decrypt;
        this.uniffiFree = uniffiFree;
    }

    // Each set bit of i replaces the matching argument with null, from bit 1 for the first
    // callback up to bit 64 for uniffiFree; the marker is ignored. For i = 5, bits 1 and 4 are
    // set, so publicKey and nip04Encrypt become null and the other five keep their given values.
    public UniffiVTableCallbackInterfaceExternalAccountSignerFfi(UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, (i & 64) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    // Mask 127 sets all seven bits, so every slot of the new table is null.
    public UniffiVTableCallbackInterfaceExternalAccountSignerFfi() {
        this((UniffiCallbackInterfaceExternalAccountSignerFfiMethod0) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod1) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod2) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod3) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod4) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod5) null, (UniffiCallbackInterfaceFree) null, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Copies all seven references from other. Only the Java fields change here; JNA carries them
    // into native memory the next time it writes this structure.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceExternalAccountSignerFfi other) {
        this.publicKey = other.publicKey;
        this.signEvent = other.signEvent;
        this.nip04Encrypt = other.nip04Encrypt;
        this.nip04Decrypt = other.nip04Decrypt;
        this.nip44Encrypt = other.nip44Encrypt;
        this.nip44Decrypt = other.nip44Decrypt;
        this.uniffiFree = other.uniffiFree;
    }

    // Implements Structure.ByValue, so JNA passes the whole table by value instead of a pointer to
    // it; its constructors apply the same mask rules as the outer class.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceExternalAccountSignerFfi implements Structure.ByValue {
        public static final int $stable = 0;
        /**
         * Forwards directly to the outer constructor, which stores each callback as given.
         */
        public UniffiByValue(UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, uniffiCallbackInterfaceFree);
        }

        /**
         * With i = 64, only uniffiFree is replaced by null; with i = 0, every argument is kept.
         */
        public UniffiByValue(UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceExternalAccountSignerFfiMethod5, (i & 64) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue() {
            // Mask 127 again leaves all seven slots null.
            this((UniffiCallbackInterfaceExternalAccountSignerFfiMethod0) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod1) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod2) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod3) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod4) null, (UniffiCallbackInterfaceExternalAccountSignerFfiMethod5) null, (UniffiCallbackInterfaceFree) null, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
