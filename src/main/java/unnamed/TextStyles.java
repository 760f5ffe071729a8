/*
 * Builds five composable lambdas once, at class initialization, and holds them in static fields.
 * Each one wraps a TextStyleLambda with its own selector, from 10 to 14, and a fixed key.
 * sizedSpacer returns a new SpacerBox on every call. pendingHandler is a mutable static field that
 * nothing here assigns.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {
    public static ImageVector pendingHandler;

    public static final ComposableLambdaImpl bodyTextStyle;
    public static final ComposableLambdaImpl titleTextStyle;
    public static final ComposableLambdaImpl labelTextStyle;
    public static final ComposableLambdaImpl captionTextStyle;
    public static final ComposableLambdaImpl errorTextStyle;

    static {
        // Each lambda is created with tracking turned off; the integer is the group key the
        // composer uses to identify it.
        ComposableLambdaImpl composableLambda4 = new ComposableLambdaImpl(-1916363288, false, new TextStyleLambda((byte) 10));
        bodyTextStyle = composableLambda4;
        ComposableLambdaImpl composableLambda42 = new ComposableLambdaImpl(2080547979, false, new TextStyleLambda((byte) 11));
        titleTextStyle = composableLambda42;
        ComposableLambdaImpl composableLambda43 = new ComposableLambdaImpl(872802977, false, new TextStyleLambda((byte) 12));
        labelTextStyle = composableLambda43;
        ComposableLambdaImpl composableLambda44 = new ComposableLambdaImpl(-251967483, false, new TextStyleLambda((byte) 13));
        captionTextStyle = composableLambda44;
        ComposableLambdaImpl composableLambda45 = new ComposableLambdaImpl(992862157, false, new TextStyleLambda((byte) 14));
        errorTextStyle = composableLambda45;
    }

    /**
     * The height is passed to SpacerBox as it is, without range checks.
     */
    public static final SpacerBox sizedSpacer(int heightDp) {
        return new SpacerBox(heightDp);
    }
}
