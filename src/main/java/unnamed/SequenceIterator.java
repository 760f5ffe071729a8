package unnamed;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator under the name TimelineWindow reads the empty list's iterator by (ListItr). */
public interface SequenceIterator extends ListIterator {
}
