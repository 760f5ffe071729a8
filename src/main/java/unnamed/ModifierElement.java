package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The empty modifier (Modifier.Companion, the object every modifier chain starts from) under the name the
 * read-aloud bar chains its body's row weight to (TtsTransportBar: `weight.then(ModifierElement.INSTANCE)`,
 * which is the weight alone, as `Modifier.weight(1f)` compiles).
 */
public final class ModifierElement {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierElement() {
    }
}
