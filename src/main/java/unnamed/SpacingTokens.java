package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;

public abstract class SpacingTokens {
    public static final CornerBasedShape spacing48Dp = DpFactory.dp(48.0f);
    public static final CornerBasedShape spacing28Dp = DpFactory.dp(28.0f);
    public static final CornerBasedShape spacing32Dp = DpFactory.dp(32.0f);
    public static final CornerBasedShape spacing4Dp = DpFactory.dp(4.0f);
    public static final CornerBasedShape spacing16Dp = DpFactory.dp(16.0f);
    public static final CornerBasedShape spacing20Dp = DpFactory.dp(20.0f);
    public static final CornerBasedShape spacing12Dp = DpFactory.dp(12.0f);
    public static final CornerBasedShape spacing8Dp = DpFactory.dp(8.0f);
    public static final SpacingValue zeroSpacing;

    static {
        new SpacingValue(48.0f);
        new SpacingValue(28.0f);
        new SpacingValue(32.0f);
        new SpacingValue(4.0f);
        new SpacingValue(16.0f);
        new SpacingValue(20.0f);
        new SpacingValue(12.0f);
        zeroSpacing = new SpacingValue(0.0f);
        new SpacingValue(8.0f);
    }
}
