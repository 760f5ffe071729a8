package unnamed;

import androidx.compose.ui.Modifier;

/** Compose ui's testTag modifier under the name the read-aloud bar calls (its "tts-transport-body"). */
public final class TagModifiers {
    private TagModifiers() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return kz1.b1(modifier, tag);
    }
}
