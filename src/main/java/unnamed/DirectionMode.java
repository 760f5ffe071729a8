package unnamed;

/** The layout direction a popup's window is laid out in (ScopedAction 2). */
public enum DirectionMode {
    Ltr,
    Rtl
}
