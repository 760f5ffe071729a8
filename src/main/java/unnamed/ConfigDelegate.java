package unnamed;

/**
 * The start interaction that a ConfigHolder (its end) carries and that ends with it.
 */
public interface ConfigDelegate extends androidx.compose.foundation.interaction.Interaction {
}
