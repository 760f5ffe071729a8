package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** The photo editor stage's base modifier (ScaledBitmapContent): it fills the box it is fitted into. */
public final class StageModifiers {
    public static final Modifier base = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    private StageModifiers() {
    }
}
