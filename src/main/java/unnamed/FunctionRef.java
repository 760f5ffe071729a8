package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference of two arguments. Its only kinds, 0 and 1, are AppLockStore's
 * references to SharedPrefsReader's read of a named preferences file (the getter's and the
 * setter's): both hand (context, name) on to it.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object context, Object name) {
        return ((SharedPrefsReader) this.receiver).readSharedPreferences((Context) context, (String) name);
    }
}
