package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The Open button's label (ChipRowLambda 26's text button, whose click opens the banner's text): ActionLabelContent 19,
 * the link confirmation's "Open" (link_confirm_open) in the button's row, as a composable lambda built once.
 */
public final class OpenButtonContent {
    public static final ComposableLambdaImpl INSTANCE = new ComposableLambdaImpl(-1906322680, false, new ActionLabelContent((byte) 19));

    private OpenButtonContent() {
    }
}
