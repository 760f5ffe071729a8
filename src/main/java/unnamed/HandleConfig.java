package unnamed;

/**
 * The selection handles' configuration that ComposeUtils3 reads from LocalCompositionKeys.HANDLE_CONFIG
 * and hands to ComposableSwitchLambda, which provides it again as a {@link LocalValue}; no member is read.
 */
public interface HandleConfig extends LocalValue {
}
