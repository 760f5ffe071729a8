/*
 * Serves two composable bodies selected by variant. Variant 0 computes an offset from a
 * composition local and wraps a variant-1 copy of itself into vh.b. Every other variant lays out
 * two nested nodes that carry remembered callbacks, the style lambda and the optional content. The
 * copy made in variant 0 gets the same state, content, expanded and style as the outer instance.
 */
package unnamed;

public final class ScaffoldContentLambda implements oy3 {
    public final byte variant;

    public final ActionHolder state;

    public final oy3 content;

    public final boolean expanded;

    public final ro1 style;

    public ScaffoldContentLambda(ActionHolder actionHolder, oy3 content, boolean expanded, ro1 style, byte variant) {
        this.variant = variant;
        this.state = actionHolder;
        this.content = content;
        this.expanded = expanded;
        this.style = style;
    }

    @Override
    public final Object m(Object $composer, Object implicitReceiver1) {
        sz3 $composer2;
        int changed;
        tp9 unit = tp9.a;

        switch (variant) {
            case 0:
                $composer2 = (sz3) $composer;
                changed = (Integer) implicitReceiver1;
                // When $composer2.V returns false, only $composer2.Y runs and nothing is emitted.
                // Its arguments are bit 1 of changed and whether the two low bits differ from 2.
                if ($composer2.V(changed & 1, (changed & 3) != 2)) {
                    float value = ((q33) $composer2.j(xn4.c)).X;
                    // A NaN reading is treated as 0 before kt0.e() is subtracted. Example: with X
                    // = NaN and kt0.e() = 4, fE is -4 and the first value handed to zl7.E is ko2.c
                    // + 4.
                    float fE = (Float.isNaN(value) ? 0.0f : value) - kt0.e();
                    float f = ko2.b;
                    float f2 = ko2.c;
                    // zl7.E receives that difference together with 0 and ko2.c, each wrapped in
                    // q33, and its X becomes the second float for vh.b.
                    float f3 = ((q33) zl7.E(new q33(f2 - fE), new q33(0.0f), new q33(f2))).X;
                    // Variant 1 reaches the default branch, so the nested lambda draws the inner
                    // layout under the fixed key -1980163584.
                    ScaffoldContentLambda scaffoldContentLambda = new ScaffoldContentLambda(this.state, this.content, this.expanded, this.style, (byte) 1);
                    vh.b(f, f3, tp0.E(-1980163584, scaffoldContentLambda, $composer2), $composer2, 390);
                } else {
                    $composer2.Y();
                }
                return unit;
            // Every variant other than 0 ends up here, not just 1.
            default:
                $composer2 = (sz3) $composer;
                changed = (Integer) implicitReceiver1;
                Integer num = 0;
                if ($composer2.V(changed & 1, (changed & 3) != 2)) {
                    ActionHolder actionHolder = this.state;
                    // The callback is rebuilt only when state, content or expanded is reported
                    // changed, or the stored value is iq1.a. The single | keeps all three checks
                    // running in the same order each time.
                    boolean zH = $composer2.h(actionHolder);
                    oy3 function2 = this.content;
                    boolean zF = zH | $composer2.f(function2);
                    boolean z = this.expanded;
                    boolean zG = zF | $composer2.g(z);
                    Object objQ = $composer2.Q();
                    if (zG || objQ == iq1.a) {
                        objQ = new StateContentCallback(actionHolder, function2, z);
                        $composer2.n0(objQ);
                    }
                    ay3 function1 = (ay3) objQ;
                    e36 companion = e36.X;
                    h36 modifierB2 = g9b.b(companion, function1);
                    ym0 alignment = nj1.Y;
                    tj5 measurePolicy = fq0.c(alignment, false);
                    int iHashCode = Long.hashCode($composer2.T);
                    m27 localMap = $composer2.l();
                    h36 modifierY = uo4.Y($composer2, modifierB2);
                    cq1.i.getClass();
                    $composer2.h0();
                    if ($composer2.S) {
                        $composer2.k(jw4.R0);
                    } else {
                        $composer2.q0();
                    }
                    lc9.e(o56.e0, $composer2, measurePolicy);
                    lc9.e(o56.d0, $composer2, localMap);
                    Integer hash = iHashCode;
                    lc9.e(o56.f0, $composer2, hash);
                    lc9.d($composer2);
                    lc9.e(o56.c0, $composer2, modifierY);
                    // The style lambda runs inside the first node, after its measure policy,
                    // locals, hash and modifier have been set through lc9, and before the second
                    // node starts.
                    this.style.m($composer2, num);
                    $composer2.q(true);
                    boolean zG2 = $composer2.g(this.expanded) | $composer2.h(this.state);
                    Object objQ2 = $composer2.Q();
                    // Same rule as for the first callback, keyed on expanded and state;
                    // ExpandedStateCallback is created with variant byte 0.
                    if (zG2 || objQ2 == iq1.a) {
                        objQ2 = new ExpandedStateCallback(this.expanded, this.state, (byte) 0);
                        $composer2.n0(objQ2);
                    }
                    h36 modifierB3 = g9b.b(companion, (ay3) objQ2);
                    tj5 measurePolicy2 = fq0.c(alignment, false);
                    int iHashCode2 = Long.hashCode($composer2.T);
                    m27 localMap2 = $composer2.l();
                    h36 modifierY2 = uo4.Y($composer2, modifierB3);
                    $composer2.h0();
                    if ($composer2.S) {
                        $composer2.k(jw4.R0);
                    } else {
                        $composer2.q0();
                    }
                    lc9.e(o56.e0, $composer2, measurePolicy2);
                    lc9.e(o56.d0, $composer2, localMap2);
                    vj2.w(iHashCode2, $composer2, o56.f0, $composer2);
                    lc9.e(o56.c0, $composer2, modifierY2);
                    // A null content takes the key 39777878 and emits nothing, while present
                    // content is invoked with 0 under the key 1802398475.
                    if (function2 == null) {
                        $composer2.e0(39777878);
                    } else {
                        $composer2.e0(1802398475);
                        function2.m($composer2, num);
                    }
                    $composer2.q(false);
                    $composer2.q(true);
                } else {
                    $composer2.Y();
                }
                return unit;
        }
    }
}
