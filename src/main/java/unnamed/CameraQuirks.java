package unnamed;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

/** A camera's quirks as CameraQuirkOwner hands them out: camera-core's Quirks, looked up by the quirk's class. */
public final class CameraQuirks {
    public final Quirks quirks;

    public CameraQuirks(Quirks quirks) {
        this.quirks = quirks;
    }

    /** The camera's quirk of the given class, or null when the device has none. */
    public final <T extends Quirk> T lookup(Class<T> type) {
        return this.quirks.get(type);
    }
}
