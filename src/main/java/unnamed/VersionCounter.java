package unnamed;

import androidx.compose.runtime.MutableIntState;

/**
 * A version number kept in a snapshot state: reading it ({@link #readValue}, DispatchAction 8) makes the
 * reader run again when the version moves on.
 */
public final class VersionCounter {
    private final MutableIntState version;

    public VersionCounter(MutableIntState version) {
        this.version = version;
    }

    public int readValue() {
        return version.getIntValue();
    }
}
