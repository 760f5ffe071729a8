package unnamed;

/**
 * The window controller's callbacks that its edge loader (SessionHelper kind 28) holds beside the reference to
 * startEdgeLoad: kinds 0, 1 and 2, each over the controller it was made for. Nothing reads the edge loader's slots
 * yet, so the holder keeps the controller and the kind.
 */
public final class EdgeCallback {
    public final TtsWindowController controller;
    public final byte kind;

    public EdgeCallback(TtsWindowController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
