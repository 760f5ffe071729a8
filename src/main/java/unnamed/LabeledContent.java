/*
 * Composable lambda that renders LabeledContent from the stored content, style, colors, sizes,
 * alpha, background and padding metrics, passing the composer and a fixed flags mask.
 */
package unnamed;

public final class LabeledContent implements Function2 {
    public final ComposableLambda4 content;
    public final TextStyle2 modifier;
    public final long color;
    public final Function2 leading;
    public final long iconSize;
    public final long padding;
    public final float alpha;
    public final BackgroundStyle background;
    public final PaddingMetrics border;

    public LabeledContent(ComposableLambda4 composableLambda4, TextStyle2 bridgedActionTelemetryReporter, long color, Function2 leading, long iconSize, long padding, float alpha, BackgroundStyle background, PaddingMetrics paddingMetrics, int flags) {
        this.content = composableLambda4;
        this.modifier = bridgedActionTelemetryReporter;
        this.color = color;
        this.leading = leading;
        this.iconSize = iconSize;
        this.padding = padding;
        this.alpha = alpha;
        this.background = background;
        this.border = paddingMetrics;
    }

    @Override
    public final Object compose(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The fields are passed in the order they were stored, followed by the composer and the
        // mask from IntUtils.toMask.
        LabeledContentKt.LabeledContent(this.content, this.modifier, this.color, this.leading, this.iconSize, this.padding, this.alpha, this.background, this.border, composer, IntUtils.toMask(24577));
        return Unit.INSTANCE;
    }
}
