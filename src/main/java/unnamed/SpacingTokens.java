package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;

public abstract class SpacingTokens {
    public static final CornerBasedShape spacing48Dp = DpFactory.dp(48.0f);
    public static final CornerBasedShape spacing28Dp = DpFactory.dp(28.0f);
    public static final CornerBasedShape spacing32Dp = DpFactory.dp(32.0f);
    public static final CornerBasedShape spacing4Dp = DpFactory.dp(4.0f);
    public static final CornerBasedShape spacing16Dp = DpFactory.dp(16.0f);
    public static final CornerBasedShape spacing20Dp = DpFactory.dp(20.0f);
    public static final CornerBasedShape spacing12Dp = DpFactory.dp(12.0f);
    public static final CornerBasedShape spacing8Dp = DpFactory.dp(8.0f);
    public static final CornerSize zeroSpacing;
    /** Spacings in dp (Kotlin's Dp is a float to Java), as StepCombiner's placement reads them. */
    public static final float compact = 8.0f;
    public static final float wide = 16.0f;
    public static final float gap = 12.0f;
    public static final float base = 16.0f;

    static {
        DpFactory.cornerSize(48.0f);
        DpFactory.cornerSize(28.0f);
        DpFactory.cornerSize(32.0f);
        DpFactory.cornerSize(4.0f);
        DpFactory.cornerSize(16.0f);
        DpFactory.cornerSize(20.0f);
        DpFactory.cornerSize(12.0f);
        zeroSpacing = DpFactory.cornerSize(0.0f);
        DpFactory.cornerSize(8.0f);
    }
}
