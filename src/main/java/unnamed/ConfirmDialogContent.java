package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The stop-automatic-downloads dialog's title and text (MediaAutoDownloadSectionsKt.showTwoPaneHeader hands
 * them to the dialog beside its stop and cancel buttons): SettingsContentLambda 23 ("Stop downloads") and 24
 * (the question whether to stop all pending automatic downloads).
 */
public final class ConfirmDialogContent {
    public static final ComposableLambdaImpl title = new ComposableLambdaImpl(-1418046813, false, new SettingsContentLambda((byte) 23));
    public static final ComposableLambdaImpl text = new ComposableLambdaImpl(-1418046812, false, new SettingsContentLambda((byte) 24));

    private ConfirmDialogContent() {
    }
}
