/*
 * Captures every argument of a RenderHost.render call so the call can be replayed as a Function2
 * of a composer and an int. The constructor only stores the values. invoke passes them back in the
 * same order, adding the composer it receives and flags derived from the stored ones, and returns
 * Unit.
 */
package unnamed;

public final class RenderInvoker implements Function2 {
    public final RenderHost host;
    public final String name;
    public final Function2 content;
    public final boolean selected;
    public final boolean enabled;
    public final TextStyleSpec style;
    public final IconSpec icon;
    public final boolean loading;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final Function2 overlayContent;
    public final Function2 footerContent;
    public final Shape shape;
    public final ContentPaddingSpec contentPadding;
    public final PaddingMetrics padding;
    public final Function2 bottomContent;
    /**
     * Flag bits from the original call, reused on each replay.
     */
    public final int flags;

    public RenderInvoker(RenderHost renderHost, String str, Function2 function2, boolean z, boolean z2, TextStyleSpec textStyleSpec, IconSpec iconSpec, boolean z3, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Shape shape, ContentPaddingSpec contentPaddingSpec, PaddingMetrics paddingMetrics, Function2 function27, int i) {
        this.host = renderHost;
        this.name = str;
        this.content = function2;
        this.selected = z;
        this.enabled = z2;
        this.style = textStyleSpec;
        this.icon = iconSpec;
        this.loading = z3;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.supportingContent = function24;
        this.overlayContent = function25;
        this.footerContent = function26;
        this.shape = shape;
        this.contentPadding = contentPaddingSpec;
        this.padding = paddingMetrics;
        this.bottomContent = function27;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored flags before IntUtils.changedFlags adjusts them.
        int iChangedFlags = IntUtils.changedFlags(this.flags | 1);
        RenderHost renderHost = this.host;
        String str = this.name;
        Function2 function2 = this.content;
        boolean z = this.selected;
        boolean z2 = this.enabled;
        TextStyleSpec textStyleSpec = this.style;
        IconSpec iconSpec = this.icon;
        boolean z3 = this.loading;
        Function2 function22 = this.leadingContent;
        Function2 function23 = this.trailingContent;
        Function2 function24 = this.supportingContent;
        Function2 function25 = this.overlayContent;
        // The argument order must match render's parameter list exactly. Several arguments share a
        // type, such as the six Function2 values and the booleans, so a swap would still compile.
        renderHost.render(str, function2, z, z2, textStyleSpec, iconSpec, z3, function22, function23, function24, function25, this.footerContent, this.shape, this.contentPadding, this.padding, this.bottomContent, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
