package unnamed;

import androidx.camera.core.CameraIdentifier;

public final class CameraKey {
    public final CameraIdentifier cameraIdentifier;
    public final int lifecycleOwnerHash;

    public CameraKey(int i, CameraIdentifier cameraId) {
        this.lifecycleOwnerHash = i;
        this.cameraIdentifier = cameraId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CameraKey)) {
            return false;
        }
        CameraKey cameraKey = (CameraKey) obj;
        if (this.lifecycleOwnerHash != cameraKey.lifecycleOwnerHash || !this.cameraIdentifier.equals(cameraKey.cameraIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraIdentifier.hashCode() ^ ((this.lifecycleOwnerHash ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        int i = this.lifecycleOwnerHash;
        return "Key{lifecycleOwnerHash=" + i + ", cameraIdentifier=" + this.cameraIdentifier + "}";
    }
}
