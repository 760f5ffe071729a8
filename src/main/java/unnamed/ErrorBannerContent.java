/*
 * Renders an error banner as a two-argument composable lambda. When the composer lets the body
 * run, it builds the banner's modifier chain and picks the container colour from the dark flag. It
 * then passes the stored settings to ErrorBanner.render, together with a remembered lambda for the
 * banner's inner content. The extra semantics and top padding are added only when content is
 * non-null, and every call returns Unit.INSTANCE.
 */
package unnamed;

import dev.ipf.whitenoise.android.R;

public final class ErrorBannerContent implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final boolean dark;
    public final ErrorBannerColors colors;
    public final ErrorBannerShapes shapes;
    public final Function1 onClick;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final ErrorBannerIcons icons;
    public final ErrorBannerShape shape;
    public final boolean loading;
    public final int iconSize;
    public final boolean visible;
    public final ErrorBannerState state;
    public final HostState hostState;
    public final Function2 secondaryAction;
    public final Function2 trailingAction;
    public final Shape shapeDefault;

    /**
     * visible arrives as an int and any non-zero value counts as true; invoke turns it back into 1
     * or 0 for render.
     */
    public ErrorBannerContent(Modifier modifier, Function2 content, boolean dark, ErrorBannerColors colors, ErrorBannerShapes shapes, Function1 onClick, boolean enabled, TextStyle2 textStyle, ErrorBannerIcons icons, ErrorBannerShape shape, boolean loading, int iconSize, int visible, ErrorBannerState state, HostState hostState, Function2 secondaryAction, Function2 trailingAction, Shape shapeDefault) {
        this.modifier = modifier;
        this.content = content;
        this.dark = dark;
        this.colors = colors;
        this.shapes = shapes;
        this.onClick = onClick;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.icons = icons;
        this.shape = shape;
        this.loading = loading;
        this.iconSize = iconSize;
        this.visible = visible != 0;
        this.state = state;
        this.hostState = hostState;
        this.secondaryAction = secondaryAction;
        this.trailingAction = trailingAction;
        this.shapeDefault = shapeDefault;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = (Integer) o2;
        // i holds the composer's change flags: with i = 2 the second argument is false, and with i
        // = 3 it is true. When shouldExecute returns false, skipToGroupEnd is taken instead of the
        // body.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Modifier modifier1 = ModifierCompanion.INSTANCE;
            if (content != null) {
                // Each branch opens and closes a group with its own key, so the remembered
                // semantics lambda only occupies a slot inside the content branch's group.
                composer.startReplaceableGroup(-1901539802);
                Object next = composer.rememberedValue();
                // The first run stores a new ModifierLambdas in the composer, and later runs get
                // that same instance back instead of a fresh lambda.
                if (next == ComposerEmpty.EMPTY) {
                    Object lambda = new ModifierLambdas((byte) 19);
                    composer.updateRememberedValue(lambda);
                    next = lambda;
                }
                modifier1 = Paddings.paddingDefault(BoxComposable.semantics(modifier1, true, (Function1) next), 0.0f, ComposeDensity.topPadding(composer), 0.0f, 0.0f, 13);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1901156115);
                composer.endReplaceableGroup(false);
            }
            Modifier modifier2 = modifier.then(modifier1);
            String default_error_message = Flow2.stringResource(R.string.default_error_message, composer);
            boolean isDark = dark;
            // The default error message string and the dark flag go into the semantics, and the
            // result has a minimum size of 280 by 56.
            Modifier modifier3 = ComposeDensity.errorSemantics(modifier2, isDark, default_error_message);
            Modifier modifier6 = PaddingModifiers.defaultMinSize(modifier3, 280.0F, 56.0F);
            long containerColor;
            // Dark banners use the error container colour and light ones the plain container
            // colour; the chosen colour becomes a solid brush.
            if (isDark) {
                containerColor = colors.errorContainerColor;
            } else {
                containerColor = colors.containerColor;
            }
            SolidColorBrush brush = new SolidColorBrush(containerColor);
            ErrorBannerShapes modifier4 = shapes;
            Function1 modifier5 = onClick;
            boolean modifier7 = enabled;
            TextStyle2 modifier8 = textStyle;
            ErrorBannerIcons modifier9 = icons;
            ErrorBannerShape modifier10 = shape;
            boolean modifier11 = loading;
            int modifier12 = iconSize;
            Function2 modifier13 = secondaryAction;
            Function2 modifier14 = trailingAction;
            ErrorBannerColors modifier15 = colors;
            Shape modifier16 = shapeDefault;
            // The inner-content lambda captures shapes, enabled, loading, state, hostState,
            // isDark, content, both actions, colors and shapeDefault. onClick, textStyle, icons,
            // shape and iconSize go only to render.
            ComposableLambda4 rememberedComposable = ComposableLambdaFactory.rememberComposableLambda(674541106,
                    new ErrorBannerContentLambda(modifier4, modifier7, modifier11, state, hostState, isDark, content, modifier13,
                            modifier14, modifier15, modifier16), composer);
            ErrorBanner.render(modifier4, modifier5, modifier6, modifier7, modifier8, modifier9, modifier10, modifier11, modifier12, visible ? 1 : 0, state, null, hostState, brush, rememberedComposable, composer, 0, 196608,
                    4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
