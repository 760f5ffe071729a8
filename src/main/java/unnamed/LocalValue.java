package unnamed;

/** A value that a composition local provides to content (ComposableSwitchLambda 1 provides one through LocalCompositionKeys.provider); no member is read. */
public interface LocalValue {
}
