/*
 * Static holder whose overloads pass a collection or an array to Guava's ImmutableList.copyOf and
 * return that immutable copy unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

/** Guava's ImmutableList.copyOf under the name TrackGroupArray calls it by. */
public final class ImmutableLists {
    public static <E> ImmutableList<E> copyOf(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        // The array form also rejects null elements, as Guava's copyOf does.
        return ImmutableList.copyOf(elements);
    }

    private ImmutableLists() {
    }
}
