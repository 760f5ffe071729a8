package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope under the name the app state's self-update and forward jobs are launched in by (ViewModelAction
 * 3, 5 and 13: the app state's accountScope, the forward coordinator's scope): kotlinx's CoroutineScope, which it is.
 */
public interface ViewModelScope extends CoroutineScope {
}
