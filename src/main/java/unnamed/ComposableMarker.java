/*
 * Declares an empty final class that implements gr0 and adds nothing to it.
 */
package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ComposableMarker implements gr0 {
}
