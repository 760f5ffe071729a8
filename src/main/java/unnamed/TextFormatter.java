package unnamed;

/** The rows' theme variant (OverlayMode) under the name ThreadMessageRenderer holds it by. */
public interface TextFormatter extends OverlayMode {
}
