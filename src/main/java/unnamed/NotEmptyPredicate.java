/*
 * Function object for StringUtils.isNotEmpty: c casts its argument to String and returns whether
 * the string is non-empty.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotEmptyPredicate extends az3 implements ay3 {
    public static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate(1, StringUtils.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object p0) {
        String str = (String) p0;
        // A null argument throws here; a non-String argument fails the cast above.
        str.getClass();
        return Boolean.valueOf(str.length() > 0);
    }

    public NotEmptyPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
