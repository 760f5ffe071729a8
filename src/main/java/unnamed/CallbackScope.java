package unnamed;

/** The scope that PainterAction's callback receives; no member is read. */
public interface CallbackScope {
}
