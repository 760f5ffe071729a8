/*
 * Each member is a static call straight into Kotlin's CollectionsKt, ArraysKt or SetsKt, with no
 * state of its own, so the members can be called in any order. Several names lead to the same
 * library function: addAll and j0, collectionSizeOrDefault and sizeOrDefault, copyInto and
 * copyWithin, listOfNonNull and listOfNotNull, and the byte-array joinToString and toHex. The
 * joinToString forms turn the mask bits back into the library's default arguments before calling
 * it. The throw helpers end the caller's path by throwing instead of returning.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Functions that the app calls as CollectionUtils.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean addAll(Collection target, Iterable elements) {
        // The result is true when at least one element was added: adding [2, 3] to the set {1, 2}
        // adds 3 and returns true, while adding [2] returns false.
        return CollectionsKt.addAll(target, elements);
    }

    public static Collection asCollection(Iterable items) {
        // A value that is already a Collection comes back as it is, and any other Iterable is
        // copied into a list, so its size can be read.
        return CollectionsKt.convertToListIfNotCollection(items);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        // The Collection's size, or defaultSize for any other Iterable: a lazy Iterable with a
        // default of 10 gives 10. The result only sizes a new collection up front.
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // The offsets come first here but after the arrays in the library call. endIndex is
        // exclusive, and the destination array is returned: (1, 0, 2, [a, b, c], dest) writes a
        // and b to dest[1] and dest[2].
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyOfRange(Object[] items, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(items, fromIndex, toIndex);
    }

    public static byte[] copyOfRange(byte[] items, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(items, fromIndex, toIndex);
    }

    public static int[] copyWithin(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static Object first(Iterable items) {
        // An empty Iterable throws NoSuchElementException here, whereas firstOrNull below returns
        // null.
        return CollectionsKt.first(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static boolean j0(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 1 restores ", ", bits 2 and 4 an empty prefix and postfix, and bit 32 drops the
        // transform. The limit of -1 means the text is never cut, so "..." never appears. With
        // mask 6 and separator "; ", [a, b] gives "a; b".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(byte[] items, CharSequence separator, Function1 transform, int mask) {
        // The prefix and postfix are always empty. With no transform, each byte prints as a signed
        // decimal: {1, -1} with mask 1 gives "1, -1".
        return ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString(Object[] items, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // The separator is always ", ", because no separator parameter exists to pass on.
        return ArraysKt.joinToString(items, ", ", (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object lastOrNull(Iterable items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfNonNull(Object[] elements) {
        // Null elements are dropped, so an array holding only nulls gives an empty list.
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static boolean removeAll(Iterable items, Function1 predicate) {
        // Matching elements are removed through the Iterable's own iterator, so that iterator must
        // support removal; the result tells whether anything was removed.
        return CollectionsKt.removeAll(items, predicate);
    }

    public static Object removeLast(List items) {
        // Throws NoSuchElementException when the list is empty.
        return CollectionsKt.removeLast(items);
    }

    public static Set setOf(Object[] elements) {
        // Duplicates collapse into one, and the set keeps the order in which elements first
        // appear.
        return SetsKt.setOf(elements);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static RuntimeException throwIndexOutOfBounds(String message) {
        // The declared RuntimeException lets a caller write throw in front of the call, but the
        // method itself throws, so it never returns.
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static RuntimeException throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static String toHex(byte[] items, CharSequence separator, Function1 transform, int mask) {
        // Gives the same result as the byte-array joinToString: the bytes come out in decimal
        // unless transform formats them.
        return ArraysKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** The elements with their positions, as IndexedValues. */
    public static Iterable withIndex(Iterable items) {
        // The result is lazy: each pass over it walks items again and numbers the elements from 0.
        return CollectionsKt.withIndex(items);
    }

}
