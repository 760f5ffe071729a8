package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Foundation's Interaction under the name the first commit's Java interactions implement (DelegatingHolder,
 * NoOpMarker2, Wrapper), so that each is an Interaction where an interaction source takes one. (The Kotlin files that
 * follow interactions import Interaction under this name.)
 */
public interface AnimationSpec3 extends Interaction {
}
