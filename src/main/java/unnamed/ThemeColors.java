/*
 * Holds one full set of packed colour roles, taken once through the constructor. Apart from the
 * radio colour cache, no field changes afterwards. The constructor first hands six roles to
 * ColorPalette, then stores every role, then fills the alias fields by copying role parameters, so
 * many fields hold equal values. Every alias is final and set from the same parameter as its role,
 * so an alias cannot drift from its role after construction. The static colour constants at the
 * end are separate values computed at class load, and no instance field here reads them.
 */
package unnamed;

/**
 * The theme's colour set, packed colours (the ColorScheme of material3, whose roles it holds in
 * the same order), read by the screens through ThemeHolder. The constants below the roles are
 * older ones; the shrunk names (a, d, ...) and the screens' own names are the same roles.
 */
public final class ThemeColors extends ColorPalette {
    /**
     * The forty-eight roles are declared in the same order as the constructor parameters, so
     * adding a role means adding a field and a parameter in matching positions.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    /**
     * inversePrimary has no alias field here.
     */
    public final long inversePrimary;
    /**
     * secondary and onSecondary have no alias; completedContainer takes secondaryContainer, not
     * secondary.
     */
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    /**
     * tertiary is also stored as j. The other tertiary roles have no alias here, and colorTertiary
     * below is a separate constant with no link to this field.
     */
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    /**
     * background feeds n and backgroundColor; onBackground feeds only o.
     */
    public final long background;
    public final long onBackground;
    /**
     * surface is copied to p and surfaceColor. onSurface is copied to q, text, content,
     * contentColor, input, textColor and textPrimary, and it is also passed to ColorPalette.
     */
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    /**
     * onSurfaceVariant has the most copies of any role: s, fourteen named aliases, and the sending
     * colour of deliveryColors.
     */
    public final long onSurfaceVariant;
    /**
     * surfaceTint, inverseSurface and inverseOnSurface are stored only, with no alias here.
     */
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    /**
     * error is copied to w, errorColor and failedContent, and it is the failed colour of
     * deliveryColors; onError has no alias.
     */
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    /**
     * outline is stored and passed to ColorPalette but has no alias here; outlineVariant becomes B
     * and dividerColor.
     */
    public final long outline;
    public final long outlineVariant;
    /**
     * scrim, surfaceBright and surfaceDim have no alias here.
     */
    public final long scrim;
    public final long surfaceBright;
    public final long surfaceDim;
    /**
     * surfaceContainer backs the five card and panel aliases, surfaceContainerHigh backs G and
     * containerColor, and surfaceContainerLow backs I; Highest and Lowest have no alias.
     */
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    /**
     * The twelve fixed roles are stored only; no alias and no ColorPalette argument uses them.
     */
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    /** The radio dot's default colours, made once for this set (ResponseHelpers.animatedSurface). */
    public RadioColors cachedRadioColors;

    // The shrunk names of the roles that the screens read.
    public final long a;
    public final long c;
    public final long d;
    public final long h;
    public final long j;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long y;
    public final long z;
    public final long B;
    public final long G;
    public final long I;

    // The accent: links, highlights, progress, a selected control (primary)
    public final long activeColor;
    /**
     * accent through selected, together with activeColor above, all hold primary, which is also a
     * and the sent colour of deliveryColors.
     */
    public final long accent;
    public final long actionContent;
    public final long highlight;
    public final long highlightColor;
    public final long linkColor;
    public final long progressColor;
    public final long selected;

    // What is drawn on the accent (onPrimary)
    public final long accentContent;

    // A raised accent surface (primaryContainer)
    public final long surfaceAccent;
    /**
     * accentContainer, surfaceAccent and actionContainer all hold primaryContainer.
     */
    public final long accentContainer;

    // What is drawn on the raised accent surface (onPrimaryContainer)
    public final long onAccentContainer;

    // The window (background)
    public final long backgroundColor;

    // Sheets and dialogs (surface)
    public final long surfaceColor;

    // Text and icons on the surface (onSurface)
    public final long text;
    public final long content;
    public final long contentColor;
    public final long input;
    public final long textColor;
    public final long textPrimary;

    // A progress track (surfaceVariant)
    public final long progressTrackColor;

    // Muted text and icons, and a control that is off or disabled (onSurfaceVariant)
    public final long secondaryTextColor;
    /**
     * Together with secondaryTextColor above, these fields all hold onSurfaceVariant, so disabled,
     * unselected and muted elements share one value.
     */
    public final long inactiveColor;
    public final long disabledColor;
    public final long iconColor;
    public final long iconTint;
    public final long labelColor;
    public final long muted;
    public final long mutedColor;
    public final long mutedContent;
    public final long mutedText;
    public final long secondaryContent;
    public final long secondaryText;
    public final long subtleContent;
    public final long unselected;

    // A failure (error)
    public final long errorColor;
    /**
     * failedContent and errorColor both hold error.
     */
    public final long failedContent;

    // The download button's containers (MediaAttachmentContent.renderDownloadAction): each the
    // container role of the content colour drawn on it (actionContent primary, failedContent error,
    // the completed one's secondary)
    public final long actionContainer;
    /**
     * failedContainer holds errorContainer and completedContainer holds secondaryContainer,
     * pairing each container with the content role named in the group comment.
     */
    public final long failedContainer;
    public final long completedContainer;

    // A chat list row's delivery mark: sending muted (onSurfaceVariant), sent the accent (primary), failed error
    public final DeliveryColors deliveryColors;

    // Dividers (outlineVariant)
    public final long dividerColor;
    // ColorSwatchList's accentColor (primary), outlineColor, contrastOutlineColor and
    // placeholderColor are ColorPalette's

    // Cards, panels and bars (surfaceContainer)
    public final long bannerBackground;
    /**
     * bannerBackground through panelColor all hold surfaceContainer.
     */
    public final long cardBackground;
    public final long cardColor;
    public final long composerBackground;
    public final long panelColor;

    // A badge or chip container (surfaceContainerHigh)
    public final long containerColor;

    /**
     * The roles are taken by position. With forty-eight long parameters, a swapped pair of
     * arguments still compiles, so callers must keep this order.
     */
    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        // super runs first and receives six roles in this order: primary, outline, onSurface,
        // surfaceVariant, primaryContainer, onPrimaryContainer. Swapping any two changes what
        // ColorPalette receives.
        super(primary, outline, onSurface, surfaceVariant, primaryContainer, onPrimaryContainer);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
        // The aliases copy the parameters, not the fields just set. Both hold the same values, so
        // the order of these two blocks does not matter.
        this.a = primary;
        this.c = primaryContainer;
        this.d = onPrimaryContainer;
        this.h = secondaryContainer;
        this.j = tertiary;
        this.n = background;
        this.o = onBackground;
        this.p = surface;
        this.q = onSurface;
        this.r = surfaceVariant;
        this.s = onSurfaceVariant;
        this.w = error;
        this.y = errorContainer;
        this.z = onErrorContainer;
        this.B = outlineVariant;
        this.G = surfaceContainerHigh;
        this.I = surfaceContainerLow;
        this.accent = primary;
        this.actionContent = primary;
        this.highlight = primary;
        this.highlightColor = primary;
        this.linkColor = primary;
        this.progressColor = primary;
        this.selected = primary;
        this.accentContent = onPrimary;
        this.surfaceAccent = primaryContainer;
        this.accentContainer = primaryContainer;
        this.onAccentContainer = onPrimaryContainer;
        this.backgroundColor = background;
        this.surfaceColor = surface;
        this.content = onSurface;
        this.contentColor = onSurface;
        this.input = onSurface;
        this.textColor = onSurface;
        this.textPrimary = onSurface;
        this.progressTrackColor = surfaceVariant;
        this.disabledColor = onSurfaceVariant;
        this.iconColor = onSurfaceVariant;
        this.iconTint = onSurfaceVariant;
        this.labelColor = onSurfaceVariant;
        this.muted = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
        this.mutedContent = onSurfaceVariant;
        this.mutedText = onSurfaceVariant;
        this.secondaryContent = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.subtleContent = onSurfaceVariant;
        this.unselected = onSurfaceVariant;
        this.failedContent = error;
        this.actionContainer = primaryContainer;
        this.failedContainer = errorContainer;
        this.completedContainer = secondaryContainer;
        this.dividerColor = outlineVariant;
        this.bannerBackground = surfaceContainer;
        this.cardBackground = surfaceContainer;
        this.cardColor = surfaceContainer;
        this.composerBackground = surfaceContainer;
        this.panelColor = surfaceContainer;
        this.containerColor = surfaceContainerHigh;
        this.activeColor = primary;
        this.text = onSurface;
        this.inactiveColor = onSurfaceVariant;
        this.secondaryTextColor = onSurfaceVariant;
        this.errorColor = error;
        // Built once per instance, so every reader of this colour set shares the same
        // DeliveryColors object.
        this.deliveryColors = new DeliveryColors(onSurfaceVariant, primary, error);
    }

    /**
     * Computed once at class load, apart from any instance. colorTertiary and colorOutline come
     * from the same literal and so hold equal values.
     */
    public static final long colorPrimary = ComposeMath.shiftLeft32(4278630100L);

    public static final long colorSecondary = ComposeMath.shiftLeft32(4278198056L);

    public static final long colorTertiary = ComposeMath.shiftLeft32(4284897792L);

    public static final long colorOutline = ComposeMath.shiftLeft32(4284897792L);
}
