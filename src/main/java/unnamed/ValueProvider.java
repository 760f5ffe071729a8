package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * Single-method source of a ProvidedValue.
 */
public interface ValueProvider {
    ProvidedValue provide();
}
