package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ScaffoldContentLambda implements Function2 {
    public final byte variant;

    public final ActionHolder state;

    public final Function2 content;

    public final boolean expanded;

    public final ComposableLambdaImpl style;

    public ScaffoldContentLambda(ActionHolder actionHolder, Function2 content, boolean expanded, ComposableLambdaImpl style, byte variant) {
        this.variant = variant;
        this.state = actionHolder;
        this.content = content;
        this.expanded = expanded;
        this.style = style;
    }

    @Override
    public final Object invoke(Object $composer, Object implicitReceiver1) {
        Composer $composer2;
        int changed;
        Unit unit = Unit.INSTANCE;

        switch (variant) {
            // Variant 0 computes a bounded height and passes a variant-1 copy of this lambda, with
            // the same fields, to vh.b as its content.
            case 0:
                $composer2 = (Composer) $composer;
                changed = (Integer) implicitReceiver1;
                if ($composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    float value = ((Dp) $composer2.consume(xn4.c)).getValue();
                    // A NaN reading counts as 0, so the subtraction cannot yield NaN. Example:
                    // with X NaN and kt0.e() returning 8, fE is -8 and f2 - fE is f2 + 8 before
                    // zl7.E receives it with 0 and f2.
                    float fE = (Float.isNaN(value) ? 0.0f : value) - kt0.e();
                    float f = ko2.b;
                    float f2 = ko2.c;
                    float f3 = ((Dp) zl7.E(q33.box(f2 - fE), q33.box(0.0f), q33.box(f2))).getValue();
                    ScaffoldContentLambda scaffoldContentLambda = new ScaffoldContentLambda(this.state, this.content, this.expanded, this.style, (byte) 1);
                    vh.b(f, f3, tp0.E(-1980163584, scaffoldContentLambda, $composer2), $composer2, 390);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            default:
                $composer2 = (Composer) $composer;
                changed = (Integer) implicitReceiver1;
                Integer num = 0;
                if ($composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ActionHolder actionHolder = this.state;
                    boolean zH = $composer2.changedInstance(actionHolder);
                    Function2 function2 = this.content;
                    boolean zF = zH | $composer2.changed(function2);
                    boolean z = this.expanded;
                    boolean zG = zF | $composer2.changed(z);
                    Object objQ = $composer2.rememberedValue();
                    // The callback is recreated only when state, content or expanded differs, or
                    // the slot holds iq1.a. The | operator keeps every comparison call running.
                    if (zG || objQ == iq1.a) {
                        objQ = new StateContentCallback(actionHolder, function2, z);
                        $composer2.updateRememberedValue(objQ);
                    }
                    Function1 function1 = (Function1) objQ;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifierB2 = g9b.b(companion, function1);
                    Alignment alignment = nj1.Y;
                    MeasurePolicy measurePolicy = fq0.c(alignment, false);
                    int iHashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                    Modifier modifierY = uo4.Y($composer2, modifierB2);
                    ComposeUiNode.Companion.getClass();
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(jw4.R0);
                    } else {
                        $composer2.useNode();
                    }
                    lc9.e(o56.e0, $composer2, measurePolicy);
                    lc9.e(o56.d0, $composer2, localMap);
                    Integer hash = iHashCode;
                    lc9.e(o56.f0, $composer2, hash);
                    lc9.d($composer2);
                    lc9.e(o56.c0, $composer2, modifierY);
                    // style is emitted inside the first box, which closes before the second box
                    // opens, so it always comes before the content.
                    this.style.invoke($composer2, num);
                    $composer2.endNode();
                    // ExpandedStateCallback is remembered separately and keyed only on expanded
                    // and state, so a new content lambda does not recreate it.
                    boolean zG2 = $composer2.changed(this.expanded) | $composer2.changedInstance(this.state);
                    Object objQ2 = $composer2.rememberedValue();
                    if (zG2 || objQ2 == iq1.a) {
                        objQ2 = new ExpandedStateCallback(this.expanded, this.state, (byte) 0);
                        $composer2.updateRememberedValue(objQ2);
                    }
                    Modifier modifierB3 = g9b.b(companion, (Function1) objQ2);
                    MeasurePolicy measurePolicy2 = fq0.c(alignment, false);
                    int iHashCode2 = Long.hashCode($composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                    Modifier modifierY2 = uo4.Y($composer2, modifierB3);
                    $composer2.startReusableNode();
                    if ($composer2.getInserting()) {
                        $composer2.createNode(jw4.R0);
                    } else {
                        $composer2.useNode();
                    }
                    lc9.e(o56.e0, $composer2, measurePolicy2);
                    lc9.e(o56.d0, $composer2, localMap2);
                    vj2.w(iHashCode2, $composer2, o56.f0, $composer2);
                    lc9.e(o56.c0, $composer2, modifierY2);
                    // The null and non-null content paths open groups with different e0 keys; keep
                    // the keys distinct.
                    if (function2 == null) {
                        $composer2.startReplaceGroup(39777878);
                    } else {
                        $composer2.startReplaceGroup(1802398475);
                        function2.invoke($composer2, num);
                    }
                    // q(false) closes the e0 group; q(true) then ends the second box, as the
                    // earlier q(true) ended the first, so the two boxes are siblings.
                    $composer2.endReplaceGroup();
                    $composer2.endNode();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
