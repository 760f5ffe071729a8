package unnamed;

/**
 * The start interaction that a DelegatingHolder (its end) carries and that ends with it.
 */
public interface Delegate extends androidx.compose.foundation.interaction.Interaction {
}
