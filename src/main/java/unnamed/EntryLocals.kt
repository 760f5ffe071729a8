package unnamed

import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** A hosted entry's lifecycle (ListItemContent2): lifecycle-compose's LocalLifecycleOwner. */
object LocalProviderA {
    fun provides(value: TransitionValue): ProvidedValue<LifecycleOwner> = LocalLifecycleOwner provides value
}

/** The scope a hosted entry's content runs in (ListItemContent2 provides the content's receiver). */
object LocalProviderB {
    @JvmField val local = staticCompositionLocalOf<ScopeHolder?> { null }

    fun provides(value: ScopeHolder): ProvidedValue<ScopeHolder?> = local provides value
}

/** A hosted entry's capabilities, keyed by type, its own record among them (ListItemContent2). */
object LocalProviderC {
    @JvmField val local = staticCompositionLocalOf<Map<*, *>> { emptyMap<Any, Any>() }

    fun provides(value: Map<*, *>): ProvidedValue<Map<*, *>> = local provides value
}
