package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** The card that ChipRowLambda's renderCard restarts (its three values, in the same order): DebugCardUi draws it. */
public final class DebugCards {
    private DebugCards() {
    }

    public static void card(ArtifactProvider provider, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        DebugCardUi.DebugCard(provider, onClick, modifier, composer, changed);
    }
}
