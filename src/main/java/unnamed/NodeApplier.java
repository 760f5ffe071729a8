package unnamed;

import androidx.compose.runtime.Applier;

/**
 * Compose runtime's Applier under the app's name (Buffer2's offset applier hands each call on to
 * the applier it wraps).
 */
public interface NodeApplier extends Applier {
}
