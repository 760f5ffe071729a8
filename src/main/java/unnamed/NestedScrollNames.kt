@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

/*
 * Compose's nested-scroll node and its members under the short names NestedFlingConsumer (the
 * app's copy of NestedScrollDispatcher's fling dispatch) calls them; each hands on to the library.
 */


/** The node's nearest nested-scroll parent (null at the top, or for a connection that is no node). */
fun NestedScrollConnection.j1(): NestedScrollConnection? = (this as? NestedScrollNode)?.parentNestedScrollNode

/** onPostFling(consumed, available). */
suspend fun NestedScrollConnection.G(consumed: Velocity, available: Velocity): Velocity = onPostFling(consumed, available)

/** onPreFling(available). */
suspend fun NestedScrollConnection.D0(available: Velocity): Velocity = onPreFling(available)
