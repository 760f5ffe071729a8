package unnamed;

/** A handle on something held for a while (DragRecognizer 10 lets the one it holds go before it scrolls): release() lets it go. */
public interface ReleasableHandle {
    void release();
}
