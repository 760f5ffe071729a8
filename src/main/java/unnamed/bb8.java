package unnamed;

/**
 * The media section's state on the purchase sheet (DispatchingComposable 6, fd5.h), as its caller keeps it: the
 * caller's showSmartMediaSection decides the section by it and its onConfirmSmartMedia confirms it; the sheet only
 * hands it back.
 */
public interface bb8 {
}
