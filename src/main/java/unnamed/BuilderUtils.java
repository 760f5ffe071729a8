package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8's shared piece of the data classes' toString under the name that BuilderUtils' callers give it:
 * the family of StringFormatter, whose member it hands on to.
 */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** The builder's text with the value and the suffix appended. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return StringFormatter.finish(builder, value, suffix);
    }

    /** A data class's toString start with two float fields (ArcToSegment): the five parts appended. */
    public static StringBuilder startWithFloats(String a, float b, String c, float d, String e) {
        return Formatter2.builderOf(a, b, c, d, e);
    }

    /** The builder's text with the three parts appended. */
    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        return ExceptionFactory.e(builder, a, b, c);
    }

    /** Removes the items that match (DispatchingFunction 5's cache pruning): Kotlin's MutableIterable.removeAll. */
    public static boolean removeMatching(Iterable items, Function1 predicate) {
        return CollectionsKt.removeAll(items, predicate);
    }
}
