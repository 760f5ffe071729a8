/*
 * Contract for checking, advancing and removing message positions, plus a reset.
 */
package unnamed;

public interface MessageRangeGate {
    boolean isEvicted(long position);

    boolean isReady(long position);

    void reset();

    boolean tryAdvance(long position, h68 mode, int count);

    boolean tryRemove(long position, h68 mode);
}
