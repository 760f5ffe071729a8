/*
 * Base for callable references that identify a function by receiver, owning class, name and
 * signature, plus arity and flags. The constructor splits the flags argument: its lowest bit
 * becomes isTopLevel and the remaining bits are kept shifted right. equals and hashCode cover all
 * seven stored values, and toString renders the reference through LambdaRenderer.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import java.io.Serializable;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class FunctionReferenceBase implements HasArity, Serializable {

    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean isTopLevel;

    public final byte arity;

    public final int flags;

    /**
     * Supplies ReceiverMarker.NONE as the receiver for references with no bound receiver.
     */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, ReceiverMarker.NONE, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Example: flags 5 (binary 101) gives isTopLevel true and a stored flags value of 2.
        this.isTopLevel = (flags & 1) == 1;
        // Arity is stored as a byte, so only values up to 127 are kept unchanged.
        this.arity = (byte) arity;
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionReferenceBase)) {
            return false;
        }

        FunctionReferenceBase that = (FunctionReferenceBase) other;
        return isTopLevel == that.isTopLevel &&
                arity == that.arity &&
                flags == that.flags &&
                UiUtils.equalsNullSafe(receiver, that.receiver) &&
                UiUtils.equalsNullSafe(owner, that.owner) &&
                name.equals(that.name) &&
                signature.equals(that.signature);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. Receiver and
        // owner may be null and then count as 0, but name and signature must be non-null.
        return ((HashCombiner.combine(HashCombiner.combine(((receiver != null ? receiver.hashCode() : 0) * 31
                + (owner != null ? owner.hashCode() : 0)) * 31, 31, name), 31, signature)
                + (isTopLevel ? 1231 : 1237)) * 31
                + arity) * 31
                + flags;
    }

    @Override
    public final String toString() {
        KClassFactory.factory.getClass();
        return LambdaRenderer.render(this);
    }
}
