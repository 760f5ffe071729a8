/*
 * Single-method callback taking one CallbackPayload per onResult call.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CallbackPayload location);
}
