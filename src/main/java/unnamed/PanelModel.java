package unnamed;

/** A panel's model that ComposableLambdaImpl2 hands to its content; no member is read. */
public interface PanelModel {
}
