package unnamed;

import androidx.compose.ui.Modifier;

/** The modifier ChatScreens' panes lay out with (ConfiguredEncoder holds it under this name). */
public interface Modifier2 extends Modifier {
}
