package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.first

/**
 * EffectUtilsKt.rememberPreferredState's producer: while loading is enabled, once the lifecycle has
 * started, the latest loader runs and a loaded value replaces the first one (a null load keeps it).
 */
class PreferredStateEffect(
    private val enabled: Boolean,
    private val lifecycle: Lifecycle,
    private val model: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        if (!enabled) return
        lifecycle.currentStateFlow.first { it.isAtLeast(Lifecycle.State.STARTED) }
        @Suppress("UNCHECKED_CAST")
        val loaded = (model.value as suspend () -> Any?)()
        if (loaded != null) scope.value = loaded
    }
}
