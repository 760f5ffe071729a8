package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference of two arguments. Its only kinds, 0 and 1, are AppLockStore's
 * references to SharedPrefsReader's read of a named preferences file (the getter's and the
 * setter's): both hand (context, name) on to it. RegisterSelect, an unbound reference of three
 * arguments with its own invoke, is built on it through the unbound constructor.
 */
public class FunctionRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** The unbound form (RegisterSelect: a reference to a member of the owner class, its receiver the first argument). */
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = -1;
    }

    @Override
    public final Object invoke(Object context, Object name) {
        return ((SharedPrefsReader) this.receiver).readSharedPreferences((Context) context, (String) name);
    }
}
