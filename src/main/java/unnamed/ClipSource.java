package unnamed;

/**
 * What SwitchCoroutine 1 copies the text of (DispatchedLambda 0 casts the same value to ab8), and
 * what a ClipHolder wraps: a value with a text for the clipboard.
 */
public interface ClipSource extends ab8 {
}
