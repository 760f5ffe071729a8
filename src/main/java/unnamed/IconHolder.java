package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import dev.ipf.whitenoise.android.R;

/**
 * The confirm button's icon of the auto-download dialog (ScreenContentLambda2 2, whose button
 * saves the checked media types for the connection): a check, described as saving.
 */
public final class IconHolder {
    public static final ComposableLambdaImpl defaultIcon =
            new ComposableLambdaImpl(-907235718, false, new VectorIconContent(CheckKt.getCheck(Icons.Filled.INSTANCE), R.string.save));

    private IconHolder() {
    }
}
