package unnamed;

/** A panel's configuration that ComposableLambdaImpl2 hands to its content; no member is read. */
public interface PanelConfig {
}
