package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Declares no members; it only supplies an Interaction type.
 */
public final class PlaceholderImpl implements Interaction {}
