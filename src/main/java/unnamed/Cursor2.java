/*
 * Declares a three-call contract, reset, advance and close, with no arguments or results.
 */
package unnamed;

public interface Cursor2 {
    void reset();

    void advance();

    void close();
}
