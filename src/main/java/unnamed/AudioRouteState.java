/*
 * Mutable audio-route record: a fixed Format, AudioAttributes starting as
 * AudioRoutingPolicy.DEFAULT, an optional AudioDeviceInfo, and plain flags and ints.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;

public final class AudioRouteState {
    public final Format scope;
    public AudioAttributes policy;
    public AudioDeviceInfo device;
    public boolean connected;
    public int mode;
    public int selectedId;
    public boolean pending;

    public AudioRouteState(Format scopeHolder) {
        this.scope = scopeHolder;
        this.policy = AudioRoutingPolicy.DEFAULT;
        this.mode = 0;
        this.selectedId = -1;
    }

    /**
     * Copies each field by reference, so the copy shares the Format, attributes and device objects
     * with its source while its own flags and ints can change independently.
     */
    public AudioRouteState(AudioRouteState other) {
        this.scope = other.scope;
        this.policy = other.policy;
        this.device = other.device;
        this.connected = other.connected;
        this.mode = other.mode;
        this.selectedId = other.selectedId;
        this.pending = other.pending;
    }
}
