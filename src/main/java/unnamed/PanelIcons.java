package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.whitenoise.android.R;

/** The icon of a panel's close button (ContentSlot 0): material's Filled.Close, described as "Close". */
public final class PanelIcons {
    public static final ComposableLambdaImpl close =
            new ComposableLambdaImpl(-1960339312, false, new VectorIconContent(CloseKt.getClose(Icons.Filled.INSTANCE), R.string.close));

    private PanelIcons() {
    }
}
