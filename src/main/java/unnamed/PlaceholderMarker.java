/*
 * Marks a kind of Compose Interaction without declaring any members of its own.
 */
package unnamed;

public interface PlaceholderMarker extends androidx.compose.foundation.interaction.Interaction
{
}
