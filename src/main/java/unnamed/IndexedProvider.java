/*
 * Two Sequence getters, each taking an int offset, added to TakeFlow.
 */
package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedProvider extends TakeFlow {
  Sequence getFirst(final int offset);

  Sequence getSecond(final int offset);
}
