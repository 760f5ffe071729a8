package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentInvoker2 implements SuspendFunction2 {
    public final TextFieldValue owner;
    public final Function1 model;
    public final Modifier host;
    public final TextStyle graph;
    public final VisualTransformation provider;
    public final Function1 fallback;
    public final MutableInteractionSource transitionSpec;
    public final SolidColor insets;
    public final boolean expanded;
    public final int changedFlags;
    public final byte defaultMask;
    public final ImeOptions theme;
    public final KeyboardActions colors;
    public final boolean enabled;
    public final Function3 shape;
    public final int changed;
    public final int mask;

    public ContentInvoker2(TextFieldValue v, Function1 state, Modifier mod, TextStyle style, VisualTransformation scroll,
                    Function1 next, MutableInteractionSource transition, SolidColor content, boolean enabledFlag,
                    int p1, int p2, ImeOptions colorsType, KeyboardActions colorsParams, boolean colorsFlag, Function3 typeParams, int lambdaId, int anotherId) {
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
