package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's onValueChange over the state that holds the field's text (SettingsScreenLambda
 * kind 12, the contact editor: kind 18 the name field's, kind 19 the note field's): TextChangeLambda
 * under the name those fields build it by.
 */
public final class ComposeRendererLambda extends TextChangeLambda {
    public ComposeRendererLambda(MutableState state, byte kind) {
        super(state, kind);
    }
}
