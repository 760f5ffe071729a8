/*
 * Single-method interface for anything closed by a no-argument close().
 */
package unnamed;

public interface ResourceCloser {
    void close();
}
