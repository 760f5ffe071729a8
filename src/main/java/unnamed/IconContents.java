package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.whitenoise.android.R;

/** The key package card's action button content (RenderedKeyPackage 1): the delete icon, described as Delete. */
public final class IconContents {
    public static final ComposableLambdaImpl actionIcon =
            new ComposableLambdaImpl(-1006349140, false, new VectorIconContent(DeleteKt.getDelete(Icons.Filled.INSTANCE), R.string.delete));

    private IconContents() {
    }
}
