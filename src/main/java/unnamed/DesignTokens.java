package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Constant styling tokens for a card layout. Several entries alias others, so changing a source
 * value also changes its aliases.
 */
public abstract class DesignTokens {
    public static final ColorRole cardContainerColor = ColorRole.SurfaceContainerHighest;
    /**
     * 16 * 16 = 256.
     */
    public static final float cardElevation = 16.0F * 16;
    public static final TypeScaleToken titleTextStyle = TypeScaleToken.BodyLarge;
    public static final ColorRole titleColor = ColorRole.OnPrimary;
    public static final float titleSpacing = 8.0F;
    public static final ColorRole subtitleColor = ColorRole.Primary;
    /**
     * 16 * 3 = 48.
     */
    public static final float subtitleSpacing = 16.0F * 3;
    public static final float bodySpacing = 2.0F;
    public static final ColorRole bodyColor = ColorRole.OnSurface;
    public static final ColorRole dividerContainerColor = ColorRole.SurfaceContainerHigh;
    public static final ShapeTokens dividerShape = ShapeTokens.CornerSmall;

    public static final float iconSize = 38.0F;
    public static final float imageHeight = 216.0F;
    public static final TypeScaleToken actionTextStyle = TypeScaleToken.TitleMedium;
    public static final ColorRole actionOutlineColor = ColorRole.Outline;
    public static final float actionBorderWidth = 1.0F;
    public static final ColorRole chipContainerColor = ColorRole.TertiaryContainer;
    public static final ColorRole chipContentColor = ColorRole.OnTertiaryContainer;
    public static final ColorRole chipLabelColor = ColorRole.OnSurfaceVariant;
    public static final float chipWidth = 80.0F;
    public static final float chipHeight = 52.0F;
    public static final float minCardWidth = 80.0F;
    /**
     * This alias follows dividerShape; selectedTitleColor and selectedLabelColor likewise follow
     * cardContainerColor and bodyColor.
     */
    public static final ShapeTokens cardShape = dividerShape;
    public static final float expandedWidth = 96.0F;
    public static final TypeScaleToken headlineTextStyle = TypeScaleToken.DisplayLarge;
    public static final ColorRole selectedContainerColor = ColorRole.PrimaryContainer;
    public static final ColorRole selectedContentColor = ColorRole.OnPrimaryContainer;
    public static final ColorRole selectedTitleColor = cardContainerColor;
    public static final ColorRole selectedLabelColor = bodyColor;

    public static ImageVector primaryTextStyle;
    public static ImageVector secondaryTextStyle;
}
