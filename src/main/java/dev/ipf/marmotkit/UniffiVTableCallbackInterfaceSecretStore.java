/*
 * Describes a table of six callback function pointers as a JNA structure: five operations on
 * stored secrets, found by label or by account id, plus a closing free callback. Native code calls
 * through these pointers into JVM code. JNA writes the Callback fields as function pointers in the
 * declared order. Tables are built from their callbacks, or created empty and filled with
 * uniffiSetValue$app, and UniffiByValue is the variant passed by value.
 */
package dev.ipf.marmotkit;

import com.sun.jna.Structure;

/**
 * The field order here is the native slot order; reordering it makes native code call the wrong
 * function.
 */
@Structure.FieldOrder({"hasSecretForLabel", "hasSecretForAccountId", "writeSecret", "loadSecret", "removeSecret", "uniffiFree"})
public class UniffiVTableCallbackInterfaceSecretStore extends Structure {
    public static final int $stable = 0;
    // Unset slots hold null, and JNA writes a null Callback field as a null function pointer.
    public UniffiCallbackInterfaceSecretStoreMethod0 hasSecretForLabel;
    public UniffiCallbackInterfaceSecretStoreMethod1 hasSecretForAccountId;
    public UniffiCallbackInterfaceSecretStoreMethod2 writeSecret;
    public UniffiCallbackInterfaceSecretStoreMethod3 loadSecret;
    public UniffiCallbackInterfaceSecretStoreMethod4 removeSecret;
    // The free callback occupies the last slot, after the five secret operations.
    public UniffiCallbackInterfaceFree uniffiFree;
    // Keeps each callback reference exactly as passed, pairing each uniffi-prefixed parameter with
    // the field of the same position.
    public UniffiVTableCallbackInterfaceSecretStore(UniffiCallbackInterfaceSecretStoreMethod0 uniffiHasSecretForLabel, UniffiCallbackInterfaceSecretStoreMethod1 uniffiHasSecretForAccountId, UniffiCallbackInterfaceSecretStoreMethod2 uniffiWriteSecret, UniffiCallbackInterfaceSecretStoreMethod3 uniffiLoadSecret, UniffiCallbackInterfaceSecretStoreMethod4 uniffiRemoveSecret, UniffiCallbackInterfaceFree uniffiFree) {
        super();
        this.hasSecretForLabel = uniffiHasSecretForLabel;
        this.hasSecretForAccountId = uniffiHasSecretForAccountId;
        this.writeSecret = uniffiWriteSecret;
        this.loadSecret = uniffiLoadSecret;
        this.removeSecret = uniffiRemoveSecret;
        this.uniffiFree = uniffiFree;
    }

    // Bits 1, 2, 4, 8, 16 and 32 of i null out the six arguments in order, and the marker is
    // unused. For i = 3, hasSecretForLabel and hasSecretForAccountId become null; for i = 32, only
    // uniffiFree does.
    public UniffiVTableCallbackInterfaceSecretStore(UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2, UniffiCallbackInterfaceSecretStoreMethod3 uniffiCallbackInterfaceSecretStoreMethod3, UniffiCallbackInterfaceSecretStoreMethod4 uniffiCallbackInterfaceSecretStoreMethod4, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceSecretStore() {
        // Mask 63 covers all six bits, so every slot of the new table starts null.
        this((UniffiCallbackInterfaceSecretStoreMethod0) null, (UniffiCallbackInterfaceSecretStoreMethod1) null, (UniffiCallbackInterfaceSecretStoreMethod2) null, (UniffiCallbackInterfaceSecretStoreMethod3) null, (UniffiCallbackInterfaceSecretStoreMethod4) null, (UniffiCallbackInterfaceFree) null, 63, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    // Assigns all six references from other to the Java fields; the native copy changes only when
    // JNA next writes this structure.
    public final void uniffiSetValue$app(UniffiVTableCallbackInterfaceSecretStore other) {
        this.hasSecretForLabel = other.hasSecretForLabel;
        this.hasSecretForAccountId = other.hasSecretForAccountId;
        this.writeSecret = other.writeSecret;
        this.loadSecret = other.loadSecret;
        this.removeSecret = other.removeSecret;
        this.uniffiFree = other.uniffiFree;
    }

    // Structure.ByValue makes JNA hand over the whole table rather than a pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceSecretStore implements Structure.ByValue {
        public static final int $stable = 0;
        public UniffiByValue(UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2, UniffiCallbackInterfaceSecretStoreMethod3 uniffiCallbackInterfaceSecretStoreMethod3, UniffiCallbackInterfaceSecretStoreMethod4 uniffiCallbackInterfaceSecretStoreMethod4, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            // Delegates straight to the outer constructor, which stores the callbacks unchanged.
            super(uniffiCallbackInterfaceSecretStoreMethod0, uniffiCallbackInterfaceSecretStoreMethod1, uniffiCallbackInterfaceSecretStoreMethod2, uniffiCallbackInterfaceSecretStoreMethod3, uniffiCallbackInterfaceSecretStoreMethod4, uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceSecretStoreMethod0 uniffiCallbackInterfaceSecretStoreMethod0, UniffiCallbackInterfaceSecretStoreMethod1 uniffiCallbackInterfaceSecretStoreMethod1, UniffiCallbackInterfaceSecretStoreMethod2 uniffiCallbackInterfaceSecretStoreMethod2, UniffiCallbackInterfaceSecretStoreMethod3 uniffiCallbackInterfaceSecretStoreMethod3, UniffiCallbackInterfaceSecretStoreMethod4 uniffiCallbackInterfaceSecretStoreMethod4, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            // A cleared bit keeps its argument, so i = 0 leaves every callback as given.
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod1, (i & 4) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod2, (i & 8) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod3, (i & 16) != 0 ? null : uniffiCallbackInterfaceSecretStoreMethod4, (i & 32) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue() {
            // Mask 63 once more leaves all six slots null.
            this((UniffiCallbackInterfaceSecretStoreMethod0) null, (UniffiCallbackInterfaceSecretStoreMethod1) null, (UniffiCallbackInterfaceSecretStoreMethod2) null, (UniffiCallbackInterfaceSecretStoreMethod3) null, (UniffiCallbackInterfaceSecretStoreMethod4) null, (UniffiCallbackInterfaceFree) null, 63, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }
}
