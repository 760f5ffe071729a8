package unnamed

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Hands fling velocities to the nested scroll nodes above it and exposes the nested
 * coroutine scope.
 */
class NestedFlingConsumer {

    var preParent: NestedScrollConnection? = null
    var postParent: NestedScrollConnection? = null

    var cachedScope: CoroutineScope? = null
    /**
     * The default lambda reads cachedScope on each call, so later assignments are seen. Replacing
     * scopeHolder stops cachedScope from being used.
     */
    var scopeHolder: () -> CoroutineScope? = { cachedScope }

    /**
     * Passes the fling to the parent of [preParent], or to [postParent] when there is none.
     */
    suspend fun preFling(av: Velocity, bv: Velocity): Velocity {
        val dispatcher = preParent?.run {
            j1()
        }
        // postParent is used only when preParent is null or its j1() is null.
        if (dispatcher == null) {
            return postParent?.run {
                G(av, bv)
            } ?: Velocity.Zero
        }
        return preParent?.run {
            j1()
        }?.let {
            it.G(av, bv)
        } ?: Velocity.Zero
    }

    /**
     * Passes the fling to the parent of [preParent], if any.
     */
    suspend fun postFling(value: Velocity): Velocity {
        // This returns Zero when preParent or its j1() is null. postParent is never asked here.
        return preParent?.run {
            j1()?.run {
                D0(value)
            }
        } ?: Velocity.Zero
    }

    /**
     * Returns the nested coroutine scope provided by [scopeHolder].
     */
    fun nestedScope(): CoroutineScope = checkNotNull(scopeHolder()) {
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
    }
}
