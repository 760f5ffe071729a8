package unnamed;

/**
 * The style a message's press publishes as its default (MessageSearchAction's defaultStyles[0] into its style
 * state); no file reads a member of it.
 */
public interface StyleSpec {
}
