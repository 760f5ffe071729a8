/*
 * Holds fixed design values for cards, titles, actions, chips and selected states: Material 3
 * color, typography and shape tokens plus plain float sizes. Nothing here is computed at run time
 * beyond constant arithmetic and aliasing.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DesignTokens {
    public static final ColorSchemeKeyTokens cardContainerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    /**
     * Evaluates to 256.
     */
    public static final float cardElevation = 16.0F * 16;
    public static final TypographyKeyTokens titleTextStyle = TypographyKeyTokens.BodyLarge;
    public static final ColorSchemeKeyTokens titleColor = ColorSchemeKeyTokens.OnPrimary;
    public static final float titleSpacing = 8.0F;
    public static final ColorSchemeKeyTokens subtitleColor = ColorSchemeKeyTokens.Primary;
    /**
     * Evaluates to 48.
     */
    public static final float subtitleSpacing = 16.0F * 3;
    public static final float bodySpacing = 2.0F;
    public static final ColorSchemeKeyTokens bodyColor = ColorSchemeKeyTokens.OnSurface;
    public static final ColorSchemeKeyTokens dividerContainerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ShapeKeyTokens dividerShape = ShapeKeyTokens.CornerSmall;

    public static final float iconSize = 38.0F;
    public static final float imageHeight = 216.0F;
    public static final TypographyKeyTokens actionTextStyle = TypographyKeyTokens.TitleMedium;
    public static final ColorSchemeKeyTokens actionOutlineColor = ColorSchemeKeyTokens.Outline;
    public static final float actionBorderWidth = 1.0F;
    public static final ColorSchemeKeyTokens chipContainerColor = ColorSchemeKeyTokens.TertiaryContainer;
    public static final ColorSchemeKeyTokens chipContentColor = ColorSchemeKeyTokens.OnTertiaryContainer;
    public static final ColorSchemeKeyTokens chipLabelColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final float chipWidth = 80.0F;
    public static final float chipHeight = 52.0F;
    public static final float minCardWidth = 80.0F;
    /**
     * Alias fields must stay below the field they copy, because static fields are initialized in
     * textual order. cardShape therefore equals CornerSmall.
     */
    public static final ShapeKeyTokens cardShape = dividerShape;
    public static final float expandedWidth = 96.0F;
    public static final TypographyKeyTokens headlineTextStyle = TypographyKeyTokens.DisplayLarge;
    public static final ColorSchemeKeyTokens selectedContainerColor = ColorSchemeKeyTokens.PrimaryContainer;
    public static final ColorSchemeKeyTokens selectedContentColor = ColorSchemeKeyTokens.OnPrimaryContainer;
    /**
     * Equals SurfaceContainerHighest. selectedLabelColor below likewise equals OnSurface.
     */
    public static final ColorSchemeKeyTokens selectedTitleColor = cardContainerColor;
    public static final ColorSchemeKeyTokens selectedLabelColor = bodyColor;

    /**
     * These two fields are neither final nor set here, so both are null until something assigns
     * them.
     */
    public static ImageVector primaryTextStyle;
    public static ImageVector secondaryTextStyle;
}
