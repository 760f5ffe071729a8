package unnamed;

import androidx.compose.ui.Modifier;

/** The first commit's name of compose-ui's Modifier.Node, as its nodes extend it. */
public abstract class g36 extends Modifier.Node {
}
