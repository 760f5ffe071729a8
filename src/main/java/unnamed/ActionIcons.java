package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.ContentPasteKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.whitenoise.android.R;

/**
 * A text field's trailing buttons (ClipboardPasteContent): clearIcon empties the field, pasteIcon puts the
 * clipboard's text in, extraIcon toggles the extra state (shown on the button as show/hide).
 */
public final class ActionIcons {
    public static final ComposableLambdaImpl clearIcon =
            new ComposableLambdaImpl(1420202118, false, new VectorIconContent(ClearKt.getClear(Icons.Filled.INSTANCE), R.string.clear_text));
    public static final ComposableLambdaImpl pasteIcon =
            new ComposableLambdaImpl(1420560881, false, new VectorIconContent(ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE), R.string.paste));
    public static final ComposableLambdaImpl extraIcon =
            new ComposableLambdaImpl(1421408297, false, new VectorIconContent(VisibilityKt.getVisibility(Icons.Filled.INSTANCE), R.string.encrypted_backup_show));

    private ActionIcons() {
    }
}
