/*
 * Static helpers that hand array calls straight to Kotlin's ArraysKt and keep no state; p0 and n0
 * each have an int[] and an Object[] form, so Java picks the primitive or boxed overload by the
 * argument's static type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's standard library array functions (kotlin.collections.ArraysKt) under their short names:
 * Q0 toSet, p0 contains, n0 asSequence, E0 filterNotNull.
 */
public final class x30 {
    private x30() {
    }

    public static Set Q0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static boolean p0(int[] elements, int element) {
        return ArraysKt.contains(elements, element);
    }

    public static boolean p0(Object[] elements, Object element) {
        return ArraysKt.contains(elements, element);
    }

    public static Sequence n0(Object[] elements) {
        return ArraysKt.asSequence(elements);
    }

    public static Sequence n0(int[] elements) {
        return ArraysKt.asSequence(elements);
    }

    /**
     * filterNotNull drops nulls and keeps the order, and the cast assumes that the returned List
     * is an ArrayList.
     */
    public static ArrayList E0(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNull(elements);
    }
}
