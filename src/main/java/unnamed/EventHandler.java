/*
 * Single-method callback that receives one z88 event per call.
 */
package unnamed;

public interface EventHandler {
    void handleEvent(z88 event);
}
