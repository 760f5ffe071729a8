package unnamed;

final class ToggleNodeElement extends BinderBase {
    public final boolean expanded;
    public final TintSpec tint;
    public final boolean visible;
    public final boolean pinned;
    public final ClickAction shape;
    public final ay3 mode;

    public ToggleNodeElement(boolean z, TintSpec tintSpec, boolean z2, boolean z3, ClickAction clickAction, ay3 mode) {
        this.expanded = z;
        this.tint = tintSpec;
        this.visible = z2;
        this.pinned = z3;
        this.shape = clickAction;
        this.mode = mode;
    }

    @Override
    public final Route create() {
        ClickAction alignment = this.shape;
        ay3 mode = this.mode;
        boolean z = this.expanded;
        TintSpec tint = this.tint;
        boolean z2 = this.visible;
        boolean z3 = this.pinned;
        ToggleNode alignmentLinesOwner = new ToggleNode(z, tint, z2, z3, alignment, mode);
        return alignmentLinesOwner;
    }

    @Override
    public final void update(Route route) {
        ToggleNode toggleNode = (ToggleNode) route;
        if (toggleNode.expanded != this.expanded) {
            toggleNode.expanded = this.expanded;
            ArithmeticGuard.invalidate(toggleNode);
        }
        toggleNode.mode = this.mode;
        toggleNode.applyState(this.tint, null, this.visible, this.pinned, null, this.shape, toggleNode.loading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = ToggleNodeElement.class;
                Class cls2 = obj.getClass();
                if (cls == cls2) {
                    ToggleNodeElement toggleNodeElement = (ToggleNodeElement) obj;
                    if (this.expanded == toggleNodeElement.expanded && UiUtils.equalsNullSafe(this.tint, toggleNodeElement.tint) && this.visible == toggleNodeElement.visible && this.pinned == toggleNodeElement.pinned && this.shape.equals(toggleNodeElement.shape) && this.mode == toggleNodeElement.mode) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.expanded);
        TintSpec scrim = this.tint;
        int hashCode2 = hashCode * 31;
        int hashCode3 = 0;
        if (scrim != null) {
            hashCode3 = scrim.hashCode();
        }
        return this.mode.hashCode() + Formatter2.mix(this.shape.action, HashCombiner.combine(HashCombiner.combine((hashCode2 + hashCode3) * 961, 31, this.visible), 31, this.pinned), 31);
    }
}
