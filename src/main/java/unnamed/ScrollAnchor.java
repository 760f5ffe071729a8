package unnamed;

/**
 * The item that a paged message window is to keep in view (DispatchAction 21 shifts the window so that it
 * stands {@link MessageWindow#windowSize} places in).
 */
public final class ScrollAnchor {
    public final Object item;

    public ScrollAnchor(Object item) {
        this.item = item;
    }
}
