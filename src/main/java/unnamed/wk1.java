/*
 * Thin static wrappers over kotlin.collections.CollectionsKt that keep no state. Each method
 * passes its arguments straight through, though some take the index or count first. G0 alone
 * resolves a defaults mask itself. The library's exceptions and null results reach the caller
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Functions that the app calls as wk1.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class wk1 {
    private wk1() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object A0(Iterable items) {
        // Gives null both for an empty iterable and for one whose first element is null.
        return CollectionsKt.firstOrNull(items);
    }

    public static Object B0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object C0(int index, List items) {
        // The index comes first here but second in the library. An index below zero or past the
        // end yields null, so C0(5, [a, b]) is null.
        return CollectionsKt.getOrNull(items, index);
    }

    public static String G0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Mask bits 1, 2, 4 and 32 restore the separator, prefix, postfix and transform defaults.
        // The limit is fixed at -1, so nothing is ever cut short. With mask 1, prefix "[" and
        // postfix "]", items [a, b] give "[a, b]".
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object H0(List items) {
        // Throws NoSuchElementException on an empty list, where I0 gives null.
        return CollectionsKt.last(items);
    }

    public static Object I0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static ArrayList P0(Iterable items, Iterable elements) {
        // Builds a new list; neither input is changed.
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    public static ArrayList Q0(Collection items, Object element) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    public static Object U0(Iterable items) {
        // Throws unless the iterable holds exactly one element; W0 and X0 give null instead.
        return CollectionsKt.single(items);
    }

    public static Object V0(List items) {
        return CollectionsKt.single(items);
    }

    public static Object W0(Iterable items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static Object X0(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    public static List Y0(Iterable items) {
        // Sorts in natural order, so every element must be Comparable to the others.
        return CollectionsKt.sorted(items);
    }

    public static List Z0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List b1(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List c1(int count, List items) {
        // Keeps the last count elements; a negative count throws IllegalArgumentException.
        return CollectionsKt.takeLast(items, count);
    }

    public static Collection d1(Iterable items, Collection destination) {
        // Adds every item into destination and returns that same collection.
        return CollectionsKt.toCollection(items, destination);
    }

    public static List drop(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static Object first(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static List g1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set j1(Iterable items) {
        // Unlike k1, the result can be changed, and it keeps first-seen order.
        return CollectionsKt.toMutableSet(items);
    }

    public static Set k1(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Iterable l1(Iterable items) {
        return CollectionsKt.withIndex(items);
    }

    public static Sequence r0(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static boolean t0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List u0(Iterable items) {
        // Keeps the first occurrence of each element in order: [a, b, a] gives [a, b].
        return CollectionsKt.distinct(items);
    }

    public static List v0(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    public static List w0(int count, List items) {
        return CollectionsKt.dropLast(items, count);
    }

    public static Object y0(Iterable items) {
        // Throws NoSuchElementException on an empty iterable.
        return CollectionsKt.first(items);
    }

    public static Object z0(List items) {
        return CollectionsKt.first(items);
    }


    /** The one element of the list, or null when it holds none or more than one (TextUtils2.findMatch's hit). */
    public static Object elementOrNull(List items) {
        return CollectionsKt.singleOrNull(items);
    }
}
