package unnamed;

public final class DrawDelegateNode extends NodeBase implements DrawNode {
    public OneArgFunction drawDelegate;

    @Override
    public final void draw(DrawContentScope drawContentScope) {
        // The delegate draws first, so the node's content paints over it.
        this.drawDelegate.invoke(drawContentScope);
        drawContentScope.drawContent();
    }
}
