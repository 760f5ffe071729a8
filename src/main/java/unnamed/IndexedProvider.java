package unnamed;

/**
 * Adds two TakeFlow accessors, each chosen by an int offset.
 */
public interface IndexedProvider extends TakeFlow {
  TakeFlow getFirst(final int offset);

  TakeFlow getSecond(final int offset);
}
