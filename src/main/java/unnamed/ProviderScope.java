package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

/**
 * compose-runtime's CompositionLocalAccessorScope under the called name: the scope a computed default of a
 * composition local reads other locals in (ViewAndErrorMapper 22 reads LocalContext), with the member its
 * caller uses.
 */
public interface ProviderScope extends CompositionLocalAccessorScope {
    /** The local's current value in this scope (CompositionLocalAccessorScope.currentValue). */
    default Object consume(CompositionLocal local) {
        return getCurrentValue(local);
    }
}
