package unnamed;

/**
 * A style build's state (MultiActionTask 19, double-buffered): the node and density it builds for, the style being
 * written ({@link #current}) and the one before it ({@link #previous}, recycled), and a style a definition may leave
 * pending for the end of the build. Readings chosen (no file shows the library's): finish() folds the pending style
 * under what was written; apply(layer, style) lays the node's own style under it; result() is the resolved style.
 */
public final class StyleState {
    public StyleNode node;
    public float density;
    public Style current;
    public Style previous;
    public Object pending;

    public void finish() {
        if (this.pending instanceof Style) {
            this.current.fillFrom((Style) this.pending);
        }
        this.pending = null;
    }

    /** Lays [style] under the written properties; layer 0 is the node's own style, the lowest. */
    public void apply(int layer, Style style) {
        if (style != null && this.current != null) {
            this.current.fillFrom(style);
        }
    }

    public Object result() {
        return this.current;
    }
}
