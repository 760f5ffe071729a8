package unnamed;

import java.util.Set;

/**
 * Functions that the app calls as SetsKt.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class SetsKt {
    private SetsKt() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Set build(Set builder) {
        return kotlin.collections.SetsKt.build(builder);
    }

    public static Set createSetBuilder() {
        return kotlin.collections.SetsKt.createSetBuilder();
    }

    public static Set minus(Set set, Object element) {
        return kotlin.collections.SetsKt.minus(set, element);
    }

    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    public static Set setOf(Object element) {
        return kotlin.collections.SetsKt.setOf(element);
    }

}
