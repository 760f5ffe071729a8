package unnamed;

import java.util.concurrent.CancellationException;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.ui.graphics.Canvas;

/**
 * The byte passed as capturing picks which case of c runs, and the meaning of anchor and block
 * depends on that case.
 */
public final class ContextRestoringBlock extends dv4 implements Function1 {
    public final byte $capturing$0;
    public final Object $anchor;
    public final Object $block;

    public ContextRestoringBlock(Object anchor, Object block, byte capturing) {
        $capturing$0 = capturing;
        $anchor = anchor;
        $block = block;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = $capturing$0;
        Unit unit = Unit.INSTANCE;
        Object anchor = $anchor;
        Object block = this.$block;
        switch (b) {
            case 0:
                {
                    DrawScope drawContext = (DrawScope) obj;
                    DrawScope drawContext2 = (DrawScope) anchor;
                    Density density = drawContext.getDrawContext().getDensity();
                    LayoutDirection layoutDirection = drawContext.getDrawContext().getLayoutDirection();
                    Canvas canvas = drawContext.getDrawContext().getCanvas();
                    long size = drawContext.getDrawContext().G();
                    g34 layer = (g34) drawContext.getDrawContext().Z;
                    Function1 function1 = (Function1) block;
                    // Save the target's own state before it is overwritten below. The finally
                    // block puts these values back, so a block that throws still leaves the target
                    // unchanged.
                    Density density2 = drawContext2.getDrawContext().getDensity();
                    LayoutDirection layoutDirection2 = drawContext2.getDrawContext().getLayoutDirection();
                    Canvas canvas2 = drawContext2.getDrawContext().getCanvas();
                    long size2 = drawContext2.getDrawContext().G();
                    g34 layer2 = (g34) drawContext2.getDrawContext().Z;
                    // Run the block on the target with this draw state, then put the target's own state back.
                    tz target = drawContext2.getDrawContext();
                    target.W(density);
                    target.X(layoutDirection);
                    target.V(canvas);
                    target.Y(size);
                    target.Z = layer;
                    // Paired with p() in the finally block, so each g() is matched even when the
                    // block throws.
                    canvas.g();
                    try {
                        function1.invoke(drawContext2);
                    } finally {
                        canvas.p();
                        tz restored = drawContext2.getDrawContext();
                        restored.W(density2);
                        restored.X(layoutDirection2);
                        restored.V(canvas2);
                        restored.Y(size2);
                        restored.Z = layer2;
                    }
                    return unit;
                }
            case 1:
                {
                    dg9 segment = (dg9) obj;
                    EnterExitState preEnter = EnterExitState.PreEnter;
                    EnterExitState visible = EnterExitState.Visible;
                    am3 c;
                    // The PreEnter to Visible step uses the anchor side and the Visible to
                    // PostExit step uses the block side. A missing d or c, or any other step,
                    // falls back to ne3.b.
                    if (segment.c(preEnter, visible)) {
                        l18 d = ((ue3) anchor).a.d;
                        if (d != null) {
                            c = d.c;
                            if (c != null) {
                                return c;
                            }
                        }
                        c = ne3.b;
                    } else if (segment.c(visible, EnterExitState.PostExit)) {
                        l18 d = ((wg3) block).a.d;
                        if (d != null) {
                            c = d.c;
                            if (c != null) {
                                return c;
                            }
                        }
                        c = ne3.b;
                    } else {
                        c = ne3.b;
                    }
                    return c;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    ((cu) anchor).c(th);
                    zs0 channel = (zs0) ((z98) block).c0;
                    channel.e(th, false);
                    Unit handled;
                    // Fail every pending update still queued in the channel.
                    do {
                        // The loop stops at the first null from j61.a. A null cause is replaced by
                        // a CancellationException, so waiters are always given a non-null
                        // throwable.
                        Object pending = j61.a(channel.j());
                        if (pending != null) {
                            ((xu5) pending).b
                                    .q0(th == null
                                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                    : th);
                            handled = unit;
                        } else {
                            handled = null;
                        }
                    } while (handled != null);
                    return unit;
                }
            default:
                {
                    j67 j67Var = (j67) obj;
                    oea node = (oea) block;
                    // Places at the origin, with node.n0 as the last argument.
                    j67Var.f((Placeable) anchor, 0, 0, node.n0);
                    return unit;
                }
        }
    }
}
