/*
 * Function reference to MatchResult.next, held as the singleton NEXT, so code that takes a
 * Function1 can step from one regex match to the next.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;

public final class NextMatchReference extends FunctionReference implements Function1 {
    public static final NextMatchReference NEXT = new NextMatchReference(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public NextMatchReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        MatchResult query = (MatchResult) p0;
        query.getClass();
        // Returns null when there is no further match.
        return query.next();
    }
}
