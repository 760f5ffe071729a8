package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentPasteKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.whitenoise.android.R;

/**
 * The dictation review dialog's buttons (ScreenContentLambda2 5, ComposerReviewDialog's confirm
 * row): copyIcon on the button that copies the text and sends it on (StateAction 23), pasteIcon on
 * the one that puts it into the composer to edit (the dialog's onEdit).
 */
public final class MenuIcons {
    public static final ComposableLambdaImpl copyIcon =
            new ComposableLambdaImpl(-1528143102, false, new VectorIconContent(CopyIcons.copy(), R.string.copy));
    public static final ComposableLambdaImpl pasteIcon =
            new ComposableLambdaImpl(1375846409, false, new VectorIconContent(ContentPasteKt.getContentPaste(Icons.Filled.INSTANCE), R.string.edit));

    private MenuIcons() {
    }
}
