/*
 * Three outcome values, one of which is chosen to report how a catch-up attempt ended.
 */
package unnamed;

public enum CatchUpResult {
    Success,
    ReceiverUnavailable,
    CatchUpFailed
}
