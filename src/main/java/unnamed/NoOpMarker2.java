/*
 * A class with no members of its own that only implements AnimationSpec3.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class NoOpMarker2 implements AnimationSpec3 {}
