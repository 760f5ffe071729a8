package unnamed;

import com.google.common.collect.Ordering;

/** The first commit's name of Guava's Ordering (a comparator with its chained forms), as its orderings extend it. */
public abstract class OrderingComparator<T> extends Ordering<T> {
}
