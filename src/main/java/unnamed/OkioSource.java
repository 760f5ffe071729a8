package unnamed;

import androidx.compose.runtime.snapshots.ObserverHandle;

/**
 * The handle of a running snapshot observation under the name the text toolbar's release reads it by (CleanupTask 2:
 * the ActionModeController's observer is disposed, then cleared): compose-runtime's ObserverHandle, whose dispose()
 * ends the observation.
 */
public interface OkioSource extends ObserverHandle {
}
