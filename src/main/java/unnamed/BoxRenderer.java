/*
 * A two-argument callback that receives a Composer and an Integer and re-invokes BoxContent.render
 * with the arguments captured at construction. Before each call, the captured changed mask, with
 * its lowest bit forced on, goes through IntUtils.withChangedFlags, so every run passes the same
 * flags.
 */
package unnamed;

public final class BoxRenderer implements Function2 {
    public final int variant;
    public final TriFunction content;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final Function2 overlay;
    public final ComposableLambda4 slot;
    public final RenderOptions options;
    public final int changed;

    public BoxRenderer(int variant, TriFunction content, Modifier modifier, long backgroundColor, long contentColor,
            float elevation, Function2 overlay, ComposableLambda4 slot, RenderOptions options, int changed) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.overlay = overlay;
        this.slot = slot;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object data, Object ex) {
        Composer composer = (Composer) data;
        ((Integer) ex).getClass();
        int flags = IntUtils.withChangedFlags(this.changed | 1);
        BoxContent.render(this.variant, this.content, this.modifier, this.backgroundColor, this.contentColor,
                this.elevation, this.overlay, this.slot, this.options, composer, flags);
        return Unit.INSTANCE;
    }
}
