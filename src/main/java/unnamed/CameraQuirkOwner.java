package unnamed;

import androidx.camera.core.impl.Quirks;

/**
 * A camera with its device quirks: the ResourceOwner MultiAdapter 12 keeps as its source, whose lazily read flash
 * workaround looks its quirk up there (SuspendableSupplier 11).
 */
public final class CameraQuirkOwner implements ResourceOwner {
    private final CameraQuirks quirks;

    public CameraQuirkOwner(Quirks quirks) {
        this.quirks = new CameraQuirks(quirks);
    }

    public final CameraQuirks quirks() {
        return this.quirks;
    }
}
