package unnamed;

import kotlin.jvm.functions.Function1;
public final class DrawDelegateNode extends NodeBase implements DrawNode {
    public Function1 drawDelegate;

    @Override
    public final void draw(DrawContentScope drawContentScope) {
        // The delegate draws first, so the node's content paints over it.
        this.drawDelegate.invoke(drawContentScope);
        drawContentScope.drawContent();
    }
}
