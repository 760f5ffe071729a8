package unnamed;

import com.google.common.base.Predicate;

/**
 * Guava's Predicate under the name AppUtils.removeMatchingInRange (Guava's
 * Iterables.removeIf for random-access lists, its slow path) takes it by.
 */
public interface db7 extends Predicate {
}
