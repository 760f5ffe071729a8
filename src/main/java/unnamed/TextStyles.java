package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable text styles, each created once when the class initializes.
 */
public abstract class TextStyles {
    public static ImageVector pendingHandler;

    public static final ComposableLambda bodyTextStyle;
    public static final ComposableLambda titleTextStyle;
    public static final ComposableLambda labelTextStyle;
    public static final ComposableLambda captionTextStyle;
    public static final ComposableLambda errorTextStyle;

    static {
        // The keys passed here stay fixed so each style's composition identity is stable. Each
        // style uses its own TextStyleLambda variant, 10 through 14.
        ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1916363288, false, new TextStyleLambda((byte) 10));
        bodyTextStyle = composableLambda4;
        ComposableLambda composableLambda42 = ComposableLambdaKt.composableLambdaInstance(2080547979, false, new TextStyleLambda((byte) 11));
        titleTextStyle = composableLambda42;
        ComposableLambda composableLambda43 = ComposableLambdaKt.composableLambdaInstance(872802977, false, new TextStyleLambda((byte) 12));
        labelTextStyle = composableLambda43;
        ComposableLambda composableLambda44 = ComposableLambdaKt.composableLambdaInstance(-251967483, false, new TextStyleLambda((byte) 13));
        captionTextStyle = composableLambda44;
        ComposableLambda composableLambda45 = ComposableLambdaKt.composableLambdaInstance(992862157, false, new TextStyleLambda((byte) 14));
        errorTextStyle = composableLambda45;
    }

    /**
     * Returns a new spacer on every call.
     */
    public static final SpacerBox sizedSpacer(int heightDp) {
        return new SpacerBox(heightDp);
    }
}
