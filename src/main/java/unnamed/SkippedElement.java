package unnamed;

/** An element that AppStateCallback's filter drops; no member is read. */
public interface SkippedElement {
}
