package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Shared composable text styles, each created once when the class initializes.
 */
public abstract class TextStyles {
    public static ImageVector pendingHandler;

    public static final ComposableLambda4 bodyTextStyle;
    public static final ComposableLambda4 titleTextStyle;
    public static final ComposableLambda4 labelTextStyle;
    public static final ComposableLambda4 captionTextStyle;
    public static final ComposableLambda4 errorTextStyle;

    static {
        // The keys passed here stay fixed so each style's composition identity is stable. Each
        // style uses its own TextStyleLambda variant, 10 through 14.
        ComposableLambda4 composableLambda4 = new ComposableLambda4(-1916363288, false, new TextStyleLambda((byte) 10));
        bodyTextStyle = composableLambda4;
        ComposableLambda4 composableLambda42 = new ComposableLambda4(2080547979, false, new TextStyleLambda((byte) 11));
        titleTextStyle = composableLambda42;
        ComposableLambda4 composableLambda43 = new ComposableLambda4(872802977, false, new TextStyleLambda((byte) 12));
        labelTextStyle = composableLambda43;
        ComposableLambda4 composableLambda44 = new ComposableLambda4(-251967483, false, new TextStyleLambda((byte) 13));
        captionTextStyle = composableLambda44;
        ComposableLambda4 composableLambda45 = new ComposableLambda4(992862157, false, new TextStyleLambda((byte) 14));
        errorTextStyle = composableLambda45;
    }

    /**
     * Returns a new spacer on every call.
     */
    public static final SpacerBox sizedSpacer(int heightDp) {
        return new SpacerBox(heightDp);
    }
}
