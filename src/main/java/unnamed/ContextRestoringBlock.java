/*
 * A one-argument function whose behaviour is picked by the byte given to the constructor, with
 * anchor and block cast to different types in each case. Case 0 gives the anchor draw context the
 * incoming context's density, layout direction, canvas, size and layer, runs block on it, then
 * restores the anchor's own values. Case 1 chooses an am3 for a transition segment, and case 2
 * hands a Throwable on and drains a channel. Every other byte passes anchor to the incoming j67.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContextRestoringBlock extends dv4 implements ay3 {
    public final byte $capturing$0;
    public final Object $anchor;
    public final Object $block;

    /**
     * capturing selects the branch in c: 0, 1 or 2, with any other value taking the default
     * branch.
     */
    public ContextRestoringBlock(Object anchor, Object block, byte capturing) {
        $capturing$0 = capturing;
        $anchor = anchor;
        $block = block;
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        byte b = $capturing$0;
        tp9 unit = tp9.a;
        Object anchor = $anchor;
        Object block = this.$block;
        switch (b) {
            case 0:
                {
                    // The incoming context supplies the state, and anchor is the context that
                    // receives it while block runs.
                    g63 drawContext = (g63) obj;
                    g63 drawContext2 = (g63) anchor;
                    ax2 density = drawContext.q0().B();
                    ov4 layoutDirection = drawContext.q0().D();
                    a31 canvas = drawContext.q0().z();
                    long size = drawContext.q0().G();
                    g34 layer = (g34) drawContext.q0().Z;
                    ay3 function1 = (ay3) block;
                    // The anchor's own state is read here, before the writes below replace it, so
                    // the finally block can put it back.
                    ax2 density2 = drawContext2.q0().B();
                    ov4 layoutDirection2 = drawContext2.q0().D();
                    a31 canvas2 = drawContext2.q0().z();
                    long size2 = drawContext2.q0().G();
                    g34 layer2 = (g34) drawContext2.q0().Z;
                    // Run the block on the target with this draw state, then put the target's own state back.
                    tz target = drawContext2.q0();
                    target.W(density);
                    target.X(layoutDirection);
                    target.V(canvas);
                    target.Y(size);
                    target.Z = layer;
                    // canvas.g() is called outside the try, so canvas.p() in the finally block
                    // runs only once g has returned.
                    canvas.g();
                    try {
                        function1.c(drawContext2);
                    } finally {
                        // Restoring in finally keeps the anchor's state intact even when block
                        // throws; the canvas written back is the anchor's own canvas2, not the
                        // borrowed one.
                        canvas.p();
                        tz restored = drawContext2.q0();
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
                    // The PreEnter-to-Visible check comes first and then Visible-to-PostExit;
                    // anchor supplies the value for the first and block for the second.
                    dg9 segment = (dg9) obj;
                    ae3 preEnter = ae3.PreEnter;
                    ae3 visible = ae3.Visible;
                    am3 c;
                    if (segment.c(preEnter, visible)) {
                        // When a.d or its c is null, the branch falls through to ne3.b, which is
                        // also the result for a segment that matches neither transition.
                        l18 d = ((ue3) anchor).a.d;
                        if (d != null) {
                            c = d.c;
                            if (c != null) {
                                return c;
                            }
                        }
                        c = ne3.b;
                    } else if (segment.c(visible, ae3.PostExit)) {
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
                    // anchor receives the throwable before the channel is touched; th may be null,
                    // which is why a CancellationException is built below as the substitute.
                    Throwable th = (Throwable) obj;
                    ((cu) anchor).c(th);
                    zs0 channel = (zs0) ((z98) block).c0;
                    channel.e(th, false);
                    tp9 handled;
                    // Fail every pending update still queued in the channel.
                    do {
                        // Each pass takes one item through j61.a(channel.j()), and a null result
                        // ends the loop, so an empty channel exits after a single pass.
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
                    // Reached for every byte other than 0, 1 and 2; anchor is passed to f at
                    // position 0, 0 together with the node's n0 value.
                    j67 j67Var = (j67) obj;
                    oea node = (oea) block;
                    j67Var.f((k67) anchor, 0, 0, node.n0);
                    return unit;
                }
        }
    }
}
