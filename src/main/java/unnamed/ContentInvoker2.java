package unnamed;

public final class ContentInvoker2 implements SuspendFunction2 {
    public final TextInputValue owner;
    public final Callback2 model;
    public final Modifier2 host;
    public final TextStyle2 graph;
    public final ScrollSpec provider;
    public final Callback2 fallback;
    public final TransitionSpec transitionSpec;
    public final PathBuilder2 insets;
    public final boolean expanded;
    public final int changedFlags;
    public final byte defaultMask;
    public final ColorsType theme;
    public final ColorsParams colors;
    public final boolean enabled;
    public final Lambda3 shape;
    public final int changed;
    public final int mask;

    public ContentInvoker2(TextInputValue v, Callback2 state, Modifier2 mod, TextStyle2 style, ScrollSpec scroll,
                    Callback2 next, TransitionSpec transition, PathBuilder2 content, boolean enabledFlag,
                    int p1, int p2, ColorsType colorsType, ColorsParams colorsParams, boolean colorsFlag, Lambda3 typeParams, int lambdaId, int anotherId) {
        owner = v;
        model = state;
        host = mod;
        graph = style;
        provider = scroll;
        fallback = next;
        transitionSpec = transition;
        insets = content;
        expanded = enabledFlag;
        changedFlags = p1;
        defaultMask = (byte) p2;
        theme = colorsType;
        colors = colorsParams;
        enabled = colorsFlag;
        shape = typeParams;
        changed = lambdaId;
        mask = anotherId;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed1 = ComposeUnits.updateChangedFlags(changed | 1);
        int mask1 = ComposeUnits.updateChangedFlags(mask);
        MediaComposablesKt.ScrollableTextField(
                owner, model, host, graph, provider, fallback, transitionSpec, insets, expanded,
                changedFlags, defaultMask, theme, colors, enabled, shape,
                (Composer)composer, changed1, mask1);
        return Unit.INSTANCE;
    }
}
