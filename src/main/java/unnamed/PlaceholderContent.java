/*
 * Empty class with no fields, constructors or methods.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class PlaceholderContent {
}
