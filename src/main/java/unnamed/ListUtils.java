package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

/**
 * The list and collection functions of Kotlin's standard library (kotlin.collections.CollectionsKt)
 * under the names the app calls them by. Each member hands on to the library; a trailing int is the
 * library's mask of defaulted parameters.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Set toMutableSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyOf(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List copyToList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toImmutableList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toUnmodifiable(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * The items as a set in their order (Kotlin's toSet): CompositionLocalDefaults 11 builds the relay hosts
     * that NetworkHelpers' allow list holds as a Set.
     */
    public static Set toUnmodifiableList(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List g1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** The one-value form (LifecycleStateObserver 0's pause cursor): firstOrNull, as ReadAloudRows builds the same MessageCursor. */
    public static <T> T elementOrNull(Iterable<? extends T> items) {
        return firstOrNull(items);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object firstOf(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static Object firstElement(Iterable items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull: R8 named the used members in alphabetical order (z0 first, B0 firstOrNull). */
    public static Object B0(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object z0(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static <T> T lastOrNull(Iterable<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object I0(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object last(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static Object lastOf(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static Object lastElement(Iterable items) {
        return CollectionsKt.last(items);
    }

    public static Object single(Iterable items) {
        return CollectionsKt.single(items);
    }

    /** The list's only entry, or null when it has none or several (MultiActionTask 7: auto-select picks a lone match). */
    public static Object pickOrNull(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object elementOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object elementAt(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Object C0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean containsValue(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean t0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static List plus(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plus(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static ArrayList plus(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static ArrayList plus(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    public static List P0(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List P0(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static <T> List<T> append(Iterable<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plusElement(Iterable items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List plusAll(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static List concat(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static List concatenate(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static List combine(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static ArrayList mergeLists(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    public static ArrayList minus(Iterable items, Iterable elements) {
        return new ArrayList(CollectionsKt.minus(items, elements));
    }

    public static List removeItem(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List Z0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sorted(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List takeFirst(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List takeLast(List items, int count) {
        return CollectionsKt.takeLast(items, count);
    }

    public static <T> List<T> limit(int count, List<? extends T> items) {
        return CollectionsKt.takeLast(items, count);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static List sliceFrom(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static Comparable minOrNull(Iterable items) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) items);
    }

    public static Comparable largestOrNull(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }

    /**
     * The two lists side by side (DmAppStateWorker 12: both per-participant caches' keys), for flatten to join into one
     * list that holds every element of both.
     */
    public static List zip(Iterable items, Iterable elements) {
        return CollectionsKt.listOf(items, elements);
    }

    public static List flatten(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }

    public static List zipLists(Iterable items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static int[] toIntArray(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toSet, under its R8 name (after j1, toMutableSet). */
    public static Set k1(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Sequence asSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinValues(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String G0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** joinTo with "\n" as the separator; the mask's bit 6 leaves out the transform. */
    public static Appendable joinTo(Iterable items, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }

    /** The index in list of the element at index of its reversed view. */
    public static int reverseElementIndex(int index, List list) {
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (index < 0 || index > lastIndex) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + CollectionsKt.getIndices(list) + "].");
        }
        return lastIndex - index;
    }

    /** The elements with their positions, as IndexedValues. */
    public static Iterable withIndex(Iterable items) {
        return CollectionsKt.withIndex(items);
    }

    /** The elements with their positions, as IndexedValues (MediaUiUtils' buckets). */
    public static Iterable asIterable(Iterable items) {
        return CollectionsKt.withIndex(items);
    }

    /**
     * The chat list drag's auto-scroll step for one frame (SmoothValueAnimator): the pointer's place in
     * the list (position, from the list's top) within edge of either end scrolls that way, the more
     * the nearer the end, at most max; 0 elsewhere, which ends the scroll.
     */
    public static float autoScrollAmount(float position, float height, float edge, float max) {
        if (position < edge) {
            return -max * Math.min(1.0f, (edge - position) / edge);
        }
        if (position > height - edge) {
            return max * Math.min(1.0f, (position - (height - edge)) / edge);
        }
        return 0.0f;
    }
}
